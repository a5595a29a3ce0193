/*
 * Pairs the converted time entries with their total time, kept as text.
 */
package com.dorvalin.ralrolor.backend

data class TimeEntryList(
    val timeEntries: List<TimeEntry>,
    val totalTimeSpent: String,
)
