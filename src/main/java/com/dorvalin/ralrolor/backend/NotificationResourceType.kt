/*
 * Lists the resource kinds a notification can point at.
 */
package com.dorvalin.ralrolor.backend

enum class NotificationResourceType {
  DEFAULT_THREAD, PRIVATE_THREAD, FORWARD_THREAD, DISCUSSION
}
