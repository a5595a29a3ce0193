package com.dorvalin.marketplace.webviewstore

import android.content.Context
import android.webkit.WebView

/**
 * Keeps one WebView of each kind alive across screens, so a page loaded once (Marketplace) is
 * not loaded again by the next screen that shows it.
 */
interface CachedWebViewStore {
    /** Makes one kind of WebView; the store keeps one view per factory class. */
    interface Factory<T : WebView> {
        fun create(appContext: Context): T
    }

    /** The cached view of this factory's kind, created on first use, detached from any old parent. */
    fun <T : WebView> getOrCreate(factory: Factory<T>): T

    fun <T : WebView> obtain(factory: Factory<T>): T = getOrCreate(factory)

    fun <T : WebView> get(factory: Factory<T>): T = getOrCreate(factory)
}
