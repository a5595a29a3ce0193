/*
 * Adds page-loaded, close-window, notify and confirm callbacks to app loading; MarketplaceWebView
 * posts each one on the UI thread.
 */
package com.dorvalin.marketplace

interface MarketplaceListener : AppLoadListener {
    fun onShowNotify(message: String)
    fun onShowConfirm(
        title: String,
        message: String,
        positive: String,
        negative: String,
        uuid: String,
    )

    fun onPageLoaded()

    fun onCloseWindow()
}
