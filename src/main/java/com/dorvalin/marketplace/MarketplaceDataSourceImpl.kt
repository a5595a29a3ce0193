package com.dorvalin.marketplace

import androidx.lifecycle.MutableLiveData

class MarketplaceDataSourceImpl : MarketplaceAppStore {
    private var url: String? = null
    override var selectedAppId: String? = null
    override val appsLiveData: MutableLiveData<List<MarketplaceApp>> = MutableLiveData()

    fun getUrl(): String? = url

    fun setUrl(url: String) {
        this.url = url
    }

    override var apps: List<MarketplaceApp> = emptyList()
        set(apps) {
            field = apps
            // postValue delivers to observers on the main thread later, so observers may briefly see
            // the old list after apps already returns the new one.
            appsLiveData.postValue(apps)
        }
}
