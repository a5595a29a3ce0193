package com.dorvalin.marketplace

// Receives the first loaded apps and the hide, disable and data requests from Marketplace.
interface BackgroundListener {
    fun onAppsLoaded(apps: List<MarketplaceApp>)

    fun onAppHidden(id: String)

    fun onAppDisabled(id: String)

    fun onDataResponse(interfaceUUID: String, attribute: String)
}
