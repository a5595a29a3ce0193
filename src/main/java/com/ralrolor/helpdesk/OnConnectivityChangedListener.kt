/*
 * Callback pair for reacting to network connection and disconnection events.
 */
package com.ralrolor.helpdesk

interface OnConnectivityChangedListener {

    fun onNetworkConnected()

    fun onNetworkDisconnected()
}
