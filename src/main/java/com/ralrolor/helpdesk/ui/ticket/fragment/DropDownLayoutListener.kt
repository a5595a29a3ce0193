/*
 * Runs once on the anchor's next global layout: it sizes and shifts the dropdown to the screen
 * width minus margins, then attaches the adapter and focuses the field.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AutoCompleteTextView

class DropDownLayoutListener(
    private val anchor: View,
    private val dropDown: AutoCompleteTextView,
    private val metrics: DisplayMetrics,
    private val margin: Int,
    private val offset: Int,
    private val adapter: TagsSearchAdapter
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
        dropDown.dropDownWidth = metrics.widthPixels - (margin * 2)
        // Subtracting anchor.left cancels the anchor's position in its parent; for example, left
        // 60 and offset 12 gives -48.
        dropDown.dropDownHorizontalOffset = -anchor.left + offset
        dropDown.setAdapter(adapter)
        dropDown.requestFocus()
    }
}
