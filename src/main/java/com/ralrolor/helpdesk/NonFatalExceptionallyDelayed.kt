/*
 * Exception recording a notification received more than 120 minutes after being pushed.
 */
package com.ralrolor.helpdesk

class NonFatalExceptionallyDelayed : Exception("The notification was received after 120 minutes after being pushed.")
