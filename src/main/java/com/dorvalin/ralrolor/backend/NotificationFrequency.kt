/*
 * Notification frequency choices; UNKNOWN_FREQUENCY is declared first, so its ordinal is zero.
 */
package com.dorvalin.ralrolor.backend

enum class NotificationFrequency {
  UNKNOWN_FREQUENCY,
  ALWAYS,
  DAILY,
  WEEKDAYS,
  CUSTOM_DAYS
}
