/*
 * Keeps marketplace state in memory. Updating the app list replaces the stored list and posts it
 * to appsUpdated. Updating the URL only replaces the stored value and notifies nobody.
 */
package com.dorvalin.marketplace

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class MarketplaceStoreImpl @Inject constructor() : MarketplaceStore {
    private var _url: String? = null
    override val apps: List<MarketplaceApp>
        get() = _apps
    private var _apps: List<MarketplaceApp> = emptyList()
    override val appsUpdated: MutableLiveData<List<MarketplaceApp>> = MutableLiveData()

    override fun update(apps: List<MarketplaceApp>) {
        _apps = apps
        // postValue delivers on the main thread later, so observers may see only the last of
        // several rapid updates.
        appsUpdated.postValue(_apps)
    }

    override val url: String?
        get() = _url

    override fun update(url: String) {
        _url = url
    }
}
