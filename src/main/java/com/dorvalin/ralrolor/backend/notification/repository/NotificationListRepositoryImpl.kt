/*
 * Implements the list contract on top of the notification SDK, with every call wrapped in
 * ensureIrisRegister.
 */
package com.dorvalin.ralrolor.backend.notification.repository

import android.content.Context
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.notifications.Notification

class NotificationListRepositoryImpl(
    override val fdClient: FdClient,
    override val context: Context,
) : NotificationListRepository, NotificationRepository {

    /**
     * The return type is inferred from the SDK fetch, and ensureIrisRegister first initializes the
     * SDK from the current user if it is not yet set up.
     */
    override suspend fun getAllNotifications(page: String) =
        ensureIrisRegister { Notification.fetchStatus(page) }

    override suspend fun markAllNotificationAsRead() = ensureIrisRegister {
        Notification.syncUser()
    }

    override suspend fun markNotificationAsRead(id: String) = ensureIrisRegister {
        Notification.subscribe(id)
    }
}
