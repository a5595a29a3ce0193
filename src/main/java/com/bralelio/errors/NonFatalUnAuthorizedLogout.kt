/*
 * An exception with the fixed message "UnAuthorized" that wraps a given cause.
 */
package com.bralelio.errors

class NonFatalUnAuthorizedLogout(cause: Throwable) : Exception("UnAuthorized", cause)
