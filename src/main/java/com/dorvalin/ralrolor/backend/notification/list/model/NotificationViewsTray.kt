/*
 * Pairs a list of notification views with one deep link for the whole group.
 */
package com.dorvalin.ralrolor.backend.notification.list.model

data class NotificationViewsTray(val notificationViews: List<NotificationView>, val deepLink: String)
