/*
 * Displays long text cut to truncateThreshold characters with a clickable show-more label, and
 * swaps to the full text with a show-less label when the label is tapped. setContent builds both
 * versions once as spannables and picks one according to isExpanded. toggleExpanded only flips
 * that flag and swaps in the prebuilt text, so truncateThreshold must be set before setContent to
 * take effect.
 */
package com.ralrolor.helpdesk.ui.common.customviews

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrolor.helpdesk.R

class ShowMoreEnabledTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyle) {

    private var collapsedSpannable: SpannableString? = null
    private var expandedSpannable: SpannableString? = null
    private lateinit var collapsedTextWithSeeMoreButton: String
    private lateinit var expandedTextWithSeeMoreButton: String
    private lateinit var originalContent: String
    private var isExpanded = false
    var truncateThreshold = 90
    var seeMoreTextColor = R.color.showMoreColor

    fun toggleExpanded() {
        if(isExpanded) {
            isExpanded = false
            this.text = collapsedSpannable
        }
        else {
            isExpanded = true
            this.text = expandedSpannable
        }
    }

    fun setContent(text: String) {
        originalContent = text
        // The collapsed text is the first truncateThreshold characters plus "... ", which is four
        // more characters, so with the default 90 the label span starts at index 94. The expanded
        // span starts one past the content to skip the joining space.
        val offsetCollapsed = truncateThreshold + 4
        val offsetExpanded = originalContent.length + 1
        movementMethod = LinkMovementMethod.getInstance()
        // Text of exactly truncateThreshold characters still takes the collapsed form, with the
        // whole text followed by the ellipsis; shorter text is shown plain with no label.
        if(originalContent.length >= truncateThreshold) {
            collapsedTextWithSeeMoreButton = "${originalContent.substring(0, truncateThreshold)}... ${context.getString(R.string.show_more_default)}"
            expandedTextWithSeeMoreButton = "$originalContent ${context.getString(R.string.show_less_default)}"

            collapsedSpannable = SpannableString(collapsedTextWithSeeMoreButton)
            collapsedSpannable?.setSpan(seeMoreSpan, offsetCollapsed, collapsedTextWithSeeMoreButton.length, 0)
            collapsedSpannable?.setSpan(StyleSpan(Typeface.NORMAL), offsetCollapsed, collapsedTextWithSeeMoreButton.length, 0)
            collapsedSpannable?.setSpan(RelativeSizeSpan(0.9f), offsetCollapsed, collapsedTextWithSeeMoreButton.length, 0)

            expandedSpannable = SpannableString(expandedTextWithSeeMoreButton)
            expandedSpannable?.setSpan(seeMoreSpan, offsetExpanded, expandedTextWithSeeMoreButton.length, 0)
            expandedSpannable?.setSpan(StyleSpan(Typeface.NORMAL), offsetExpanded, expandedTextWithSeeMoreButton.length, 0)
            expandedSpannable?.setSpan(RelativeSizeSpan(0.9f), offsetExpanded, expandedTextWithSeeMoreButton.length, 0)
            if(isExpanded) {
                this.text = expandedSpannable
            }
            else {
                this.text = collapsedSpannable
            }
        }
        else {
            this.text = originalContent
        }
    }

    /**
     * One span instance serves both spannables. The color resource is resolved each time the span
     * is drawn, so a later seeMoreTextColor change applies on the next redraw.
     */
    private var seeMoreSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            toggleExpanded()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, seeMoreTextColor)
        }

    }

}
