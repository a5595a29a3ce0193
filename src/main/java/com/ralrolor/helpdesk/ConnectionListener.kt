/*
 * Listener told when a connection is gained or lost.
 */
package com.ralrolor.helpdesk

interface ConnectionListener {
    fun onConnected()
    fun onDisconnected()
}
