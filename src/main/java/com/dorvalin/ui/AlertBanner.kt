/*
 * Builds a ConstraintLayout banner that pairs an icon with a line of text and takes both from XML
 * attributes when it is constructed. The positive attribute defaults to true when absent, and it
 * chooses both the icon drawable and its spoken content description, so the two always agree.
 * After construction, only the text can change, through getText and the two setText overloads.
 */
package com.dorvalin.ui

import android.content.Context
import com.ralrolor.helpdesk.R
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.ImageTextBinding

internal class AlertBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Property initializers run before the init block, so the binding's icon and text views exist
     * when the attributes are applied below.
     */
    private val binding: ImageTextBinding = ImageTextBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(binding) {
            root.setBackgroundResource(Drawables.background)
            with(
                context.theme.obtainStyledAttributes(
                    attrs,
                    AlertBannerStyleable.AlertBanner,
                    0,
                    0
                )
            ) {
                try {
                    // Yields null when the attribute is not set, so the text then shows as empty.
                    val title = getString(AlertBannerStyleable.title)
                    val positive = getBoolean(AlertBannerStyleable.positive, true)
                    icon.setBackgroundResource(if (positive) Drawables.iconPositive else Drawables.iconNegative)
                    icon.contentDescription = context.getString(
                        if (positive) R.string.positive
                        else R.string.negative
                    )
                    text.text = title
                } finally {
                    // In finally so the TypedArray is returned even if reading an attribute
                    // throws.
                    recycle()
                }
            }
        }
    }

    fun getText(): CharSequence = binding.text.text

    fun setText(value: CharSequence) {
        binding.text.text = value
    }

    fun setText(@StringRes id: Int) {
        binding.text.setText(id)
    }
}
