/*
 * Network state together with whether it counts as online. UNKNOWN counts as offline.
 */
package com.ralrolor.helpdesk

internal enum class ConnectivityState(private val online: Boolean) {
    ONLINE(true),
    OFFLINE(false),
    UNKNOWN(false);

    fun isOnline(): Boolean {
        return online
    }
}
