/*
 * Keeps the tray's notifications as one Gson-serialised list in NotificationPreference and
 * rewrites the whole list on every change. Each change reads the current list through
 * getTrayNotifications, edits it in memory and stores it again through save, whose PostResponse is
 * what the public methods return.
 */
package com.dorvalin.ralrolor.backend.notification.repository

import app.notifications.NotificationsResponse
import com.dorvalin.ralrolor.backend.PostResponse
import com.dorvalin.ralrolor.backend.notification.NotificationPreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import payload.NotificationPayload

/**
 * The notifications shown in the tray, kept as one JSON list in NotificationPreference: a push adds
 * its notification, a system push (read, read_all) removes what was read elsewhere.
 */
class NotificationServiceRepositoryImpl(
    private val notificationPreference: NotificationPreference,
    private val gson: Gson
) : NotificationServiceRepository {

    /**
     * The TypeToken keeps the element type at runtime, so Gson builds Notification objects rather
     * than generic maps.
     */
    private val listType = object : TypeToken<MutableList<NotificationsResponse.Notification>>() {}.type

    /**
     * A missing or blank stored string gives an empty mutable list instead of being parsed.
     */
    override fun getTrayNotifications(): MutableList<NotificationsResponse.Notification> =
        notificationPreference.trayNotifications?.takeIf { it.isNotBlank() }
            ?.let { gson.fromJson<MutableList<NotificationsResponse.Notification>>(it, listType) }
            ?: mutableListOf()

    override fun addTrayNotification(id: String): PostResponse {
        val notification = gson.fromJson(id, NotificationsResponse.Notification::class.java)
        val notifications = getTrayNotifications()
        // Removing any entry with the same id first keeps one copy per id: adding id 5 again moves
        // it to the front instead of listing it twice.
        notifications.removeAll { it.id == notification.id }
        // The newest notification comes first.
        notifications.add(0, notification)
        return save(notifications)
    }

    override fun removeTrayNotification(serialised: String): PostResponse {
        val system = gson.fromJson(serialised, NotificationPayload::class.java).system
        val notifications = getTrayNotifications()
        // read_all empties the list; any other type removes only the listed ids, and a payload
        // with no ids removes nothing.
        if (system.type == "read_all") {
            notifications.clear()
        } else {
            val ids = system.notificationIds.orEmpty()
            notifications.removeAll { ids.contains(it.id) }
        }
        return save(notifications)
    }

    /**
     * Stores an empty list, which Gson writes as "[]".
     */
    override fun removeAllNotificationsFromPreference(): PostResponse = save(mutableListOf())

    private fun save(notifications: List<NotificationsResponse.Notification>): PostResponse =
        notificationPreference.saveTrayNotifications(gson.toJson(notifications))
}
