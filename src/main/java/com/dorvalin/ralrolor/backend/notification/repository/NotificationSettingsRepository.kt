package com.dorvalin.ralrolor.backend.notification.repository

import com.dorvalin.notifications.NotificationPreference

/**
 * Ticket notification preferences as the notification SDK keeps them, one per notification type.
 */
interface NotificationSettingsRepository {
    suspend fun getNotificationPreference(): List<NotificationPreference>
    suspend fun updateNotificationPreference(type: String, isEnabled: Boolean)
}
