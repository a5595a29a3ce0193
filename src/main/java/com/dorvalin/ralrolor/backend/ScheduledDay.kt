/*
 * Pairs a Day with a selection flag and a string value.
 */
package com.dorvalin.ralrolor.backend

data class ScheduledDay(val day: Day, val selected: Boolean, val value: String)
