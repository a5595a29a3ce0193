/*
 * Lists the seven weekdays plus a value for an unrecognised day.
 */
package com.dorvalin.notifications.schedule

enum class Day {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
    UNKNOWN_DAY
}
