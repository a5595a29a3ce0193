package com.ralrolor.helpdesk.marketplace

/**
 * A detail screen's view model that opens a marketplace app for the record it shows.
 */
interface MarketplaceLauncher {
    fun onAppSelected(appId: String, appName: String)
}
