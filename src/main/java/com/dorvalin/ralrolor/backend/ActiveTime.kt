/*
 * Pairs a start and an end value of the schedule Time type, imported here as Time2.
 */
package com.dorvalin.ralrolor.backend

import app.notifications.schedule.Time as Time2

data class ActiveTime(val start:Time2, val end: Time2)
