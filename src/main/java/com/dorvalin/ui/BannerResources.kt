package com.dorvalin.ui

import com.ralrolor.helpdesk.R

/**
 * The styleable ids that AlertBanner and SearchView read their XML attributes with, and the
 * search field's background, over the app's R.
 */
object AlertBannerStyleable {
    @JvmField val AlertBanner = R.styleable.AlertBanner
    @JvmField val title = R.styleable.AlertBanner_title
    @JvmField val positive = R.styleable.AlertBanner_positive
    @JvmField val SearchView = R.styleable.CfSearchView
    @JvmField val SearchView_backEnabled = R.styleable.CfSearchView_backEnabled
    @JvmField val SearchView_closeIconMarginEnd = R.styleable.CfSearchView_closeIconMarginEnd
    @JvmField val SearchView_hint = R.styleable.CfSearchView_hint
}

object BannerDrawables {
    @JvmField val search_background = R.drawable.search_view_background
}
