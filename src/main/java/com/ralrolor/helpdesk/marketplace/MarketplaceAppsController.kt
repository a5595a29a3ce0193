package com.ralrolor.helpdesk.marketplace

import androidx.lifecycle.LiveData

/**
 * The part of a ticket or service-task view model that opens a marketplace app: the screen hands
 * it the picked app, and observes the launch it emits for the ticket on screen.
 */
interface MarketplaceAppsController {

    fun openMarketplaceApp(appId: String, appName: String)

    fun getOpenMarketplaceApp(): LiveData<MarketplaceData>

    data class MarketplaceData(val appId: String, val appName: String, val ticketId: String)
}
