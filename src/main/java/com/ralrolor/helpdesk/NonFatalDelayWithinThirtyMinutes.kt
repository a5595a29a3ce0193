/*
 * Exception recording a notification received 15 to 30 minutes after being pushed.
 */
package com.ralrolor.helpdesk

class NonFatalDelayWithinThirtyMinutes : Exception("The notification was received within 15-30 minutes after being pushed")
