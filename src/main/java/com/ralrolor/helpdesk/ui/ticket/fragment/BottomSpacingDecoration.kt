/*
 * Adds a 1dp strip below the single item whose adapter position equals lastItemPosition and paints
 * it in the theme's colorOnSurface, falling back to color S100. getItemOffsets reserves the strip
 * during layout and onDraw fills that same strip, so both must keep the same spacing and position
 * test.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import colors.ThemeColors
import com.ralrolor.helpdesk.R

internal class BottomSpacingDecoration(
    context: Context,
    private val lastItemPosition: Int
) : RecyclerView.ItemDecoration() {

    /**
     * One dp is converted to pixels and truncated, so a display density of 2.75 gives 2 pixels.
     */
    private val spacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics
    ).toInt()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ThemeColors.resolveColor(context, R.attr.colorOnSurface,
            ContextCompat.getColor(context, R.color.S100))
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view whose adapter position is NO_POSITION (-1) never matches a valid
        // lastItemPosition, so it gets no extra space.
        if (parent.getChildAdapterPosition(view) == lastItemPosition) {
            outRect.bottom = spacing
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == lastItemPosition) {
                // The strip starts at the child's bottom edge, inside the reserved offset, and
                // spans the full parent width.
                val top = child.bottom
                canvas.drawRect(
                    Rect(0, top, parent.width, top + spacing),
                    paint
                )
            }
        }
    }
}
