package com.ralrolor.helpdesk.ui

/**
 * Told when a gated action (the biometric unlock) lets the caller go on.
 */
interface ActionCallback {
    fun onRefresh()
}
