package app.notifications.schedule

/**
 * A start/end time pair for the daily notification window.
 */
data class ActiveTime(val start: Time, val end: Time)
