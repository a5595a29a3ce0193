package com.ralrolor.helpdesk

/**
 * Non-fatal exception for an unauthorized user being logged out
 */
class NonFatalUnAuthorizedLogout(cause: Throwable) :
    Exception("UnAuthorized", cause)
