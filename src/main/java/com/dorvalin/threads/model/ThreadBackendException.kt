/*
 * A Throwable for backend failures; code 5 with "Bad" gives the message "5 -- Bad".
 */
package com.dorvalin.threads.model

class ThreadBackendException(errorMessage: String?, errorCode: Int) :
        Throwable(message = "$errorCode -- $errorMessage")
