/*
 * Pairs a frequency and an active time window with per-day selections.
 */
package com.dorvalin.ralrolor.backend

data class NotificationSchedule(val frequency: NotificationFrequency,
                                val time: ActiveTime,
                                val days: List<ScheduledDay>)
