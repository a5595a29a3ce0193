/*
 * Holds the app list, its observable LiveData, and a selected app id.
 */
package com.dorvalin.marketplace

import androidx.lifecycle.LiveData

interface MarketplaceAppStore {
    val appsLiveData: LiveData<List<MarketplaceApp>>
    var apps: List<MarketplaceApp>
    var selectedAppId: String?
}
