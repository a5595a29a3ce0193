package com.dorvalin.marketplace

/**
 * Callback from execution of some action in WebView async
 */
interface AppLoadListener {
    fun onAppsLoaded(apps: List<MarketplaceApp>)
    fun onDataResponse(interfaceUUID: String, attribute: String)
}
