/*
 * Adds a top gap above only the first row of a search list. The gap is the sort and filter bar's
 * height dimension or 4 dp, as chosen at construction.
 */
package com.ralrolor.helpdesk.search.section.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ViewUtils
import com.ralrolor.helpdesk.R

class SearchTopSpacingDecoration(private val useFilterHeight: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view without an adapter position reports -1 and gets no offset.
        val pos = parent.getChildAdapterPosition(view)
        if (pos == 0) {
            val context = parent.context
            outRect.top = if (useFilterHeight) context.resources.getDimension(R.dimen.search_sort_filter_height).toInt() else ViewUtils.dpToPx(context, CARD_SPACING)
        }
    }

    private companion object {
        private const val CARD_SPACING = 4
    }
}
