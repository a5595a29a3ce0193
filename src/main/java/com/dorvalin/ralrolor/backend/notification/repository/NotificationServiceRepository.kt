/*
 * Declares synchronous tray operations that return stored notifications as a mutable list and add,
 * remove or clear them, each returning a PostResponse.
 */
package com.dorvalin.ralrolor.backend.notification.repository

import com.dorvalin.ralrolor.backend.PostResponse
import app.notifications.NotificationsResponse

interface NotificationServiceRepository {
    fun getTrayNotifications(): MutableList<NotificationsResponse.Notification>
    fun addTrayNotification(id: String): PostResponse
    fun removeTrayNotification(serialised: String): PostResponse
    fun removeAllNotificationsFromPreference(): PostResponse
}
