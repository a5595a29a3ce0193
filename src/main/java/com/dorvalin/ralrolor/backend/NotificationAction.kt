/*
 * Lists the two notification actions, watcher and pickup.
 */
package com.dorvalin.ralrolor.backend

enum class NotificationAction {
  NOTIFICATION_ACTION_WATCHER,
  NOTIFICATION_ACTION_PICKUP
}
