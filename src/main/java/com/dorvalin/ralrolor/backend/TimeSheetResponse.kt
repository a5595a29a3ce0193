/*
 * Wraps the list of predefined-time options converted from a response.
 */
package com.dorvalin.ralrolor.backend

data class TimeSheetResponse(
    val options: List<TimeSheet>,
)
