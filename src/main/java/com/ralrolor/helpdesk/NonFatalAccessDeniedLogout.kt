/*
 * Exception for an access-denied logout that wraps the underlying cause.
 */
package com.ralrolor.helpdesk

class NonFatalAccessDeniedLogout(exception: Throwable): Exception("Access Denied", exception)
