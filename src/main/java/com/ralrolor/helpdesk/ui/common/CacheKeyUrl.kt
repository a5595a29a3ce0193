package com.ralrolor.helpdesk.ui.common

import com.bumptech.glide.load.model.GlideUrl

/**
 * URLs that differ only after '?' share one cache entry, e.g. a.png?x=1 and a.png?x=2.
 */
class CacheKeyUrl(url: String): GlideUrl(url) {

    // Drops the query part so that the same image keeps one cache entry
    override fun getCacheKey(): String = super.toStringUrl()?.split("?")?.get(0) ?: super.getCacheKey()

}
