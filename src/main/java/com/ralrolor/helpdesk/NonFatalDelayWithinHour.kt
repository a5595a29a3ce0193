/*
 * Exception recording a notification received 30 to 60 minutes after being pushed.
 */
package com.ralrolor.helpdesk

class NonFatalDelayWithinHour : Exception("The notification was received within 30-60 minutes after being pushed")
