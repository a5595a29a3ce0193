/*
 * Compound view that inflates view_email into itself and mirrors two properties onto TextViews
 * found in that layout.
 */
package com.dorvalin.threads.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.ralrolor.helpdesk.R

class EmailView @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(ctx, attributeSet, defStyleAttr) {

    /**
     * The setter writes straight to the TextView, and a null value shows empty text.
     */
    var emails: String? = null
        set(value) {
            emailContentView.text = value
            field = value
        }

    @StringRes
    var label: Int? = null
        set(value) {
            // A null label clears the text. Otherwise the string resource is looked up again on
            // every assignment.
            labelView.text = value?.let { resources.getString(it) }
            field = value
        }

    private val labelView: TextView
    private val emailContentView: TextView

    init {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflation must come before both findViewById calls, or they find nothing.
        inflater.inflate(R.layout.view_email, this)
        labelView = (findViewById(R.id.label) as TextView)
        emailContentView = (findViewById(R.id.emailContent) as TextView)
    }

}
