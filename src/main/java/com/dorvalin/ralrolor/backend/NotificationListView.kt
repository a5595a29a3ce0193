/*
 * Holds one converted page of notifications together with its empty flag, unread count and deep
 * link.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.notification.list.model.NotificationView

data class NotificationListView(val notifications: List<NotificationView>,
                                val isEmpty: Boolean,
                                val unreadCount: Int,
                                val deepLink: String)
