/*
 * Pairs a Day with a selected flag and a string value.
 */
package app.notifications.schedule

import com.dorvalin.notifications.schedule.Day

data class ScheduledDay(
    val day: Day,
    val selected: Boolean,
    val value: String,
)
