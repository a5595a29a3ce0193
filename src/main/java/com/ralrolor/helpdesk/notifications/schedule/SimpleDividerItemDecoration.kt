/*
 * Draws a horizontal divider drawable under each attached row of a RecyclerView, running from 16dp
 * in from the left edge to the list's right padding.
 */
package com.ralrolor.helpdesk.notifications.schedule

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R

class SimpleDividerItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private val mDivider: Drawable = ContextCompat.getDrawable(context, R.drawable.recycler_horizontal_divider)!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val res = this@SimpleDividerItemDecoration.context.resources
        // 16dp becomes whole pixels, e.g. 32 at density 2.0; the left edge ignores
        // parent.paddingLeft.
        val padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, res.displayMetrics))
        val left = padding
        val right = parent.width - parent.paddingRight

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts just below the child's bottom margin, and the last child gets one
            // as well.
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivider.intrinsicHeight

            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }

    }
}
