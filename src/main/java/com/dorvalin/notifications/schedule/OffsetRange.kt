/*
 * Names three positions of a time relative to a range.
 */
package com.dorvalin.notifications.schedule

enum class OffsetRange {
    BEFORE,
    WITHIN,
    AFTER
}
