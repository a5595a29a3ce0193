/*
 * Exception recording a logout that the user started.
 */
package com.ralrolor.helpdesk

class NonFatalUserTriggeredLogout : Exception("User logged out")
