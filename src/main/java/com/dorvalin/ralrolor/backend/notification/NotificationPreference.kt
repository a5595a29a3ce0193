/*
 * Contract for saving the tray notifications string and reading it back.
 */
package com.dorvalin.ralrolor.backend.notification

import com.dorvalin.ralrolor.backend.PostResponse

interface NotificationPreference {
    fun saveTrayNotifications(notifications: String): PostResponse
    val trayNotifications: String?
}
