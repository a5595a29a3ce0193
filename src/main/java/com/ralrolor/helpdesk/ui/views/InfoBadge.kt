/*
 * Compound view that inflates the InfoBadge layout into itself, exposes the text of the layout's
 * count view as a read-write property, and seeds that text from an XML attribute when constructed.
 */
package com.ralrolor.helpdesk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralrolor.helpdesk.R
import app.databinding.InfoBadgeBinding

class InfoBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views directly inside this
     * ConstraintLayout.
     */
    private var binding: InfoBadgeBinding = InfoBadgeBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence
        get() = binding.count.text
        set(value) {
            binding.count.text = value
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.InfoBadge, 0, 0
        ).apply {
            try {
                // Index 0 is the first attribute declared in R.styleable.InfoBadge; if the XML
                // omits it, getString returns null and the count view shows empty text.
                val name = getString(0)
                binding.count.text = name
            } finally {
                // Recycling sits in finally so the TypedArray is released even if setting the text
                // throws.
                recycle()
            }
        }
    }
}
