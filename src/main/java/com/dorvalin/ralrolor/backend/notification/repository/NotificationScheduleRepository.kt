/*
 * Declares the suspend contract for reading and saving a notification schedule for a given agent
 * timezone.
 */
package com.dorvalin.ralrolor.backend.notification.repository

import app.notifications.schedule.NotificationSchedule

interface NotificationScheduleRepository {
    suspend fun getSchedule(agentTimezone: String): NotificationSchedule
    suspend fun setSchedule(agentTimezone: String, notificationSchedule: NotificationSchedule)
}
