/*
 * A ConstraintLayout that inflates the footer layout into itself through an AppTheme-wrapped
 * inflater, so the footer is styled by that theme whatever the caller's context theme is.
 */
package com.dorvalin.threads.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvalin.ui.Styles
import app.binding.FooterBinding

class ThreadsListItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        FooterBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, Styles.AppTheme)), this)
    }
}
