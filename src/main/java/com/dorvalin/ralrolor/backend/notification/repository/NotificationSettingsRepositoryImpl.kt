/*
 * Serves per-type notification preference reads and writes by wrapping each SDK call in
 * ensureIrisRegister from NotificationRepository, whose fdClient and context properties this class
 * supplies through its constructor.
 */
package com.dorvalin.ralrolor.backend.notification.repository

import android.content.Context
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.notifications.Notification

/**
 * Each call first makes sure the notification SDK is initialized, then calls it.
 */
class NotificationSettingsRepositoryImpl(
    override val fdClient: FdClient,
    override val context: Context,
) : NotificationSettingsRepository, NotificationRepository {

    override suspend fun getNotificationPreference() =
        ensureIrisRegister { Notification.getSubscriptions() }

    override suspend fun updateNotificationPreference(type: String, isEnabled: Boolean) =
        ensureIrisRegister { Notification.setStatus(type, isEnabled) }
}
