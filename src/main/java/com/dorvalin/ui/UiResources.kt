/*
 * Binds the app's generated R ids to short holder objects, so the com.dorvalin.ui code names its
 * styles, layouts, view ids, strings, a dimension, drawables and theme attributes through fixed
 * fields. Each field is a @JvmField, so Java reads it as a plain static field.
 */
package com.dorvalin.ui

import com.ralrolor.helpdesk.R

/**
 * The resource ids of the com.dorvalin.ui components under the names their files read
 * (Styles.theme, Layouts.toast, R.id.title, R.string.search_hint, Dimens.disabledAlpha...).
 */
object Styles {
    /**
     * theme and AppTheme are two names for the same style.
     */
    @JvmField val theme = R.style.AppTheme
    @JvmField val AppTheme = R.style.AppTheme
    @JvmField val choiceBottomSheet = R.style.ChoiceBottomSheet
}

object Layouts {
    @JvmField val choiceBottomSheet = R.layout.choice_bottom_sheet
    @JvmField val toast = R.layout.custom_toast
    @JvmField val primaryButton = R.layout.primary_button
    @JvmField val secondaryButton = R.layout.secondary_button
    @JvmField val textImage = R.layout.text_image
    @JvmField val imageText = R.layout.image_text
    @JvmField val searchBar = R.layout.search_bar
}

/**
 * Each id must exist in the layout a component inflates, or findViewById on it returns null.
 */
object Ids {
    @JvmField val title = R.id.title
    @JvmField val recycler_view = R.id.recycler_view
    @JvmField val scroll_to_top = R.id.scroll_to_top
    @JvmField val empty_title = R.id.empty_title
    @JvmField val empty_message = R.id.empty_message
    @JvmField val search_view = R.id.search_view
    @JvmField val content = R.id.content
    @JvmField val toast_message = R.id.toast_message
    @JvmField val firstText = R.id.firstText
    @JvmField val secondText = R.id.secondText
    @JvmField val endIcon = R.id.endIcon
    @JvmField val button = R.id.button
    @JvmField val progressIndicator = R.id.progressIndicator
    @JvmField val extraText = R.id.extraText
    @JvmField val leftIcon = R.id.leftIcon
    @JvmField val closeIcon = R.id.closeIcon
    @JvmField val rightIcon = R.id.rightIcon
}

object Strings {
    @JvmField val search_hint = R.string.search_hint
    @JvmField val positive = R.string.positive
    @JvmField val negative = R.string.negative
}

object Dimens {
    /**
     * Holds a dimension resource id, not the alpha itself; callers resolve it through Resources to
     * get the value.
     */
    @JvmField val disabledAlpha = R.dimen.disabled_alpha
}

/** The alert banner's background and its positive / negative icons. */
object Drawables {
    @JvmField val background = R.drawable.alert_banner_background
    @JvmField val iconPositive = R.drawable.alert_banner_icon_positive
    @JvmField val iconNegative = R.drawable.alert_banner_icon_negative
}

/** The theme attributes the banner backgrounds are filled and stroked with. */
object Colors {
    /**
     * Theme attribute ids: they resolve against the current theme, so the colours follow light and
     * dark themes.
     */
    @JvmField val fillColor = R.attr.colorSurface
    @JvmField val strokeColor = R.attr.colorOnSurface
}
