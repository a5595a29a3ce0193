package com.dorvalin.marketplace

import androidx.lifecycle.MutableLiveData

class MarketplaceDataSourceImpl : MarketplaceAppStore {
    private var url: String? = null
    private var apps: List<MarketplaceApp> = emptyList()
    override val appsLiveData: MutableLiveData<List<MarketplaceApp>> = MutableLiveData()

    override fun getUrl(): String? = url

    override fun getApps(): List<MarketplaceApp> = apps

    override fun setUrl(url: String) {
        this.url = url
    }

    override fun setApps(apps: List<MarketplaceApp>) {
        this.apps = apps
        // postValue delivers to observers on the main thread later, so observers may briefly see
        // the old list after getApps already returns the new one.
        appsLiveData.postValue(apps)
    }
}
