/*
 * Holds a Throwable as the cause of an error.
 */
package com.ralrolor.helpdesk.presentation.more

class ErrorHolder(val cause: Throwable)
