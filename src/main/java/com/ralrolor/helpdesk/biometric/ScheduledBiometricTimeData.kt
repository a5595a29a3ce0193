/*
 * The chosen lock duration and the time it was stored.
 */
package com.ralrolor.helpdesk.biometric

data class ScheduledBiometricTimeData(var scheduledTimeDuration: String, var lastStoredSystemTime: Long)
