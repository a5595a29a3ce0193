package com.dorvalin.marketplace.webviewstore

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

/** Creates each view with the application context, so a cached view outlives the screens. */
class CachedWebViewStoreImpl(private val applicationContext: Context) : CachedWebViewStore {
    private val views = HashMap<Class<*>, WebView>()

    override fun <T : WebView> getOrCreate(factory: CachedWebViewStore.Factory<T>): T {
        @Suppress("UNCHECKED_CAST")
        val view = views.getOrPut(factory.javaClass) { factory.create(applicationContext) } as T
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }
}
