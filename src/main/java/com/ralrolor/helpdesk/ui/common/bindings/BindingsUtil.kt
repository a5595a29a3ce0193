/*
 * Maps a notification text attribute to a typeface loaded from the app's assets. BOLD gives the
 * medium Roboto weight, and any other value, null included, gives regular.
 */
package com.ralrolor.helpdesk.ui.common.bindings

import android.content.res.AssetManager
import android.graphics.Typeface
import com.dorvalin.ralrolor.backend.notification.model.Attributes

@Suppress("DEPRECATION")
fun Attributes?.toTypeFace(manager: AssetManager): Typeface
        = when (this) {
    Attributes.BOLD -> Typeface.createFromAsset(manager, "fonts/Roboto-Medium.ttf")
    else -> Typeface.createFromAsset(manager, "fonts/Roboto-Regular.ttf")
}
