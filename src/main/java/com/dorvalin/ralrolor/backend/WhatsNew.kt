/*
 * Carries an optional url and an optional unread count.
 */
package com.dorvalin.ralrolor.backend

data class WhatsNew(
    val url: String?,
    val unreadCount: Long?,
)
