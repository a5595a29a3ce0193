package com.ralrolor.helpdesk.ui.common

/**
 * URLs that differ only after '?' share one cache entry, e.g. a.png?x=1 and a.png?x=2.
 */
class CacheKeyUrl(url: String): d4.d_2(url) {

    // Drops the query part so that the same image keeps one cache entry
    override fun a(): String = super.e()?.split("?")?.get(0) ?: super.a()

}
