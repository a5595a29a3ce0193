/*
 * Days of the week, with UNKNOWN_DAY as ordinal zero.
 */
package com.dorvalin.ralrolor.backend

enum class Day {
    UNKNOWN_DAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
