/*
 * Contract for exposing a marketplace URL as LiveData, plus a call that starts fetching it.
 */
package com.ralrolor.helpdesk.presentation.home

import androidx.lifecycle.LiveData

interface AbstractHomeViewModel {
    fun marketplaceUrl(): LiveData<String>
    fun fetchMarketplaceUrl()
}
