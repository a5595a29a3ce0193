/*
 * Callback contract for marketplace events: element data, hide or disable requests by element id,
 * and the loaded app list.
 */
package com.dorvalin.marketplace

interface MarketplaceBackgroundListener {
    fun onDataCallback(uuid: String, attribute: String)
    fun hide(elementId: String)
    fun disable(elementId: String)
    fun onAppsLoaded(apps: List<MarketplaceApp>)
}
