/*
 * Maps priority codes 1–4 to Priority levels; any other code gives Priority.UNKNOWN.
 */
package com.dorvalin.ralrolor.backend.ticket.helper

import com.dorvalin.ralrolor.backend.Priority

fun getPriority(priority: Long): Priority {
    return when (priority.toLong()) {
        1L -> Priority.Low
        2L -> Priority.Medium
        3L -> Priority.High
        4L -> Priority.Urgent
        else -> Priority.UNKNOWN
    }
}
