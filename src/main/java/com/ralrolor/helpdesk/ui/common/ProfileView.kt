/*
 * Shows a round profile picture: setting profileData starts a Glide load of the image URL, shows a
 * letter or icon placeholder meanwhile, and crops the loaded bitmap into a circle.
 */
package com.ralrolor.helpdesk.ui.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.common.utils.unbox
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.ralrolor.helpdesk.ui.common.utils.TextDrawable

class ProfileView : AppCompatImageView {

    var profileData: ProfileData? = null
        set(value) {
            value?.let {
                // With an empty URL the model is null and nothing is fetched; otherwise
                // CacheKeyUrl keeps changing query parts from creating new cache entries.
                val key = if (it.imageUrl.unbox().isNotEmpty()) CacheKeyUrl(it.imageUrl.unbox()) else null
                val drawable = createDrawable(context, it.placeHolder.unbox(), it.color, it.type)
                Glide.with(context).load(key).asBitmap().centerCrop().placeholder(drawable).into(object : BitmapImageViewTarget(this) {
                    // Replaces the default bitmap display so each loaded image is drawn as a
                    // circle.
                    override fun setResource(resource: Bitmap?) {
                        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                        circularBitmapDrawable.isCircular = true
                        setImageDrawable(circularBitmapDrawable)
                    }
                })
            }
            // Stored after the load starts; assigning null leaves the current image as it is.
            field = value
        }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    private fun createDrawable(
        context: Context,
        placeHolder: String,
        color: String?,
        type: ProfileData.ProfilePlaceholder
    ): Drawable {
        // An empty placeholder text falls back to the type's icon; otherwise the first character,
        // upper-cased and bold, is drawn on a round badge.
        return if (TextUtils.isEmpty(placeHolder)) {
            type.getPlaceholderDrawable(resources)
        } else {
            TextDrawable.builder().beginConfig()
                .useFont(ResourcesCompat.getFont(context, R.font.roboto_medium))
                .setToUpperCase()
                .bold()
                .endConfig()
                .buildRound(
                    placeHolder.substring(0, 1),
                    when {
                        // A missing or blank colour means black; a non-blank string that
                        // Color.parseColor cannot read throws.
                        color.isNullOrBlank() -> Color.BLACK
                        else -> Color.parseColor(color)
                    }
                )

        }
    }
}
