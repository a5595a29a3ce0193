/*
 * Exception recording a notification received 60 to 120 minutes after being pushed.
 */
package com.ralrolor.helpdesk

class NonFatalDelayWithinTwoHours : Exception("The notification was received within 60-120 minutes after being pushed")
