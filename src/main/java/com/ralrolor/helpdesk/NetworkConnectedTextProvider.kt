/*
 * Supplies the text to show when the network is connected.
 */
package com.ralrolor.helpdesk

interface NetworkConnectedTextProvider {
    val networkConnectedText: String
}
