/*
 * Declares a javax.inject scope annotation for scoped bindings; it has no members.
 */
package com.ralrolor.helpdesk.app.di.scope;

import javax.inject.Scope;

@Scope
public @interface LoggedInScope { }
