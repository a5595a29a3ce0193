/*
 * Declares a Dagger module with no bindings.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

@dagger.Module
public class ServiceTaskHomeModule {
}
