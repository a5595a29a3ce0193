/*
 * Draws a divider under each visible RecyclerView child, starting 16dp from the left edge and
 * ending at the parent's right padding edge. The drawable is loaded once, when the decoration is
 * built. onDraw then reuses that single instance for every child, setting its bounds before each
 * draw.
 */
package com.ralrolor.helpdesk.notifications.schedule

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import kotlin.math.roundToInt

class HorizontalDividerDecoration(private val context: Context) :
    RecyclerView.ItemDecoration() {

    /**
     * The !! makes construction throw at once if the drawable resource cannot be resolved.
     */
    private val divider = ContextCompat.getDrawable(
        context,
        R.drawable.recycler_horizontal_divider
    )!!

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Converts 16dp to pixels at the current density (density 2.0 gives 32px);
        // parent.paddingLeft is not applied.
        val left =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                context.resources.displayMetrics
            ).roundToInt()
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // With child bottom 200 and bottom margin 8, the divider spans 208 to 208 plus the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
