/*
 * Exception recording a failed device token registration with the push servers.
 */
package com.ralrolor.helpdesk

class NonFatalDeviceRegistrationFailed : Exception("The device token registration failed with IRIS servers")
