/*
 * Declares the suspend contract for fetching a page of notifications and marking one or all as
 * read.
 */
package com.dorvalin.ralrolor.backend.notification.repository

import app.notifications.NotificationsResponse

interface NotificationListRepository {
    suspend fun getAllNotifications(page: String): NotificationsResponse
    suspend fun markAllNotificationAsRead()
    suspend fun markNotificationAsRead(id: String)
}
