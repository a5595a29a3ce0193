package com.dorvalin.notifications.schedule

/**
 * Represent the periodicity of a notification trigger
 */
enum class NotificationFrequency {
    /**
     * UNKNOWN_FREQUENCY is also returned by values(), so code that loops over every frequency sees
     * it too.
     */
    ALWAYS,
    DAILY,
    WEEKDAYS,
    CUSTOM_DAYS,
    UNKNOWN_FREQUENCY
}
