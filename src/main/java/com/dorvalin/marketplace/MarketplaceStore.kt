/*
 * Holds the marketplace app list and URL, and exposes the app list as LiveData for observers.
 */
package com.dorvalin.marketplace

import androidx.lifecycle.LiveData

interface MarketplaceStore {
    val apps: List<MarketplaceApp>
    val url: String?
    val appsUpdated: LiveData<List<MarketplaceApp>>

    fun update(apps: List<MarketplaceApp>)
    fun update(url: String)
}
