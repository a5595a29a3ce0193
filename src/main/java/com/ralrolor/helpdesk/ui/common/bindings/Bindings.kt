/*
 * A data-binding adapter that picks a vector drawable for a ticket source by its numeric icon id
 * and styles it with a theme built from the given style resource. Because requireAll is true, the
 * adapter runs only when a layout sets both source and iconStyle. Resources come from the view's
 * own context. Attribute references inside each drawable resolve against the wrapped theme, so one
 * icon can look different under different styles.
 */
package com.ralrolor.helpdesk.ui.common.bindings

import android.view.ContextThemeWrapper
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.ticket.model.TicketSource

/**
 * Sets the ticket source icon, themed with the given icon style.
 * Unknown sources clear the image.
 */
@BindingAdapter(value = ["source", "iconStyle"], requireAll = true)
fun setSourceIcon(view: ImageView, source: TicketSource, @StyleRes style: Int) {
    // Wrapping layers the style over the view's theme without changing the view itself; the
    // wrapper is used only to resolve drawable attributes.
    val themedContext = ContextThemeWrapper(view.context, style)
    val context = view.context
    val resources = context.resources
    // Passed to every create call, so theme attributes referenced by the drawables take their
    // values from the given style.
    val themeObject = themedContext.theme
    // Ids 1 to 13 and 101 to 114 each map to one drawable. Any other id, such as 0 or 50, falls to
    // else and clears the image, so the view never keeps an icon from an earlier bind. Adding a
    // source needs a new branch here and a matching drawable resource.
    when (source.iconID) {
        // Email
        1 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_mail, themeObject))
        // Portal
        2 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_web, themeObject))
        // Phone
        3 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_phone, themeObject))
        // Forum
        4 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_forum, themeObject))
        // Twitter
        5 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_twitter, themeObject))
        // Facebook
        6 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_facebook, themeObject))
        // Chat
        7 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_chat, themeObject))
        // MobileHelp
        8 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_mobi_help, themeObject))
        // Feedback Widget
        9 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_feedback_widget, themeObject))
        // Outbound Email
        10 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_mail_outbound, themeObject))
        // ECommerce
        11 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_ecommerce, themeObject))
        // Bots
        12 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_bots, themeObject))
        // Whats App
        13 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_whats_app, themeObject))

        // Default source
        101 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_default_source, themeObject))
        // Walkinstore
        102 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_walkinstore, themeObject))
        // Online
        103 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_online_source, themeObject))
        // Tablet
        104 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_tablet_source, themeObject))
        // Cube
        105 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_cube_source, themeObject))
        // Phone
        106 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_phone_source, themeObject))
        // Pyramid
        107 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_pyramid_source, themeObject))
        // ShopingBag
        108 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_shopingbag_source, themeObject))
        // Hexagon
        109 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_hexagon_source, themeObject))
        // Cylinder
        110 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_cylinder_source, themeObject))

        // Instagram
        111 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_instagram, themeObject))
        // Wechat
        112 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_wechat, themeObject))
        // Line Chat
        113 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_linechat, themeObject))
        // Telegram
        114 -> view.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_telegram, themeObject))
        else -> view.setImageDrawable(null)
    }
}
