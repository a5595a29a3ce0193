/*
 * Declares an empty class with no fields, methods or state of its own.
 */
package com.ralrolor.helpdesk.ui.home.activity.event;

public class StartDeviceTokenRegistrationService {
}
