/*
 * Receives apps that Marketplace posts for the full_page_app location only.
 */
package com.dorvalin.marketplace

fun interface GoodDataAppLoadListener {
    fun onAppsLoaded(apps: List<MarketplaceApp>)
}
