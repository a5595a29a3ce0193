/*
 * Draws thin horizontal dividers between RecyclerView rows. getItemOffsets opens a gap above every
 * row except the first, and onDraw fills that gap by painting a full-width strip at each child's
 * bottom edge.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val dividerHeight: Int
    private val dividerPaint: Paint

    init {
        dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.S100)
        }

        // 0.5dp converted to pixels and truncated by toInt: density 1.0 gives 0.5, which becomes 0
        // with no visible line, while density 3.0 gives 1.5, which becomes 1 pixel.
        dividerHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0.5f,
            context.resources.displayMetrics
        ).toInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Adapter position 0 gets no top offset; every other item reserves dividerHeight pixels
        // above it.
        if (parent.getChildAdapterPosition(view) != 0)
            outRect.top = dividerHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // No divider is drawn below the last child
        for (i in 0 until parent.childCount - 1) {
            val view = parent.getChildAt(i)
            // The strip starts at this child's bottom edge, covering the top offset reserved for
            // the next child.
            val top = view.bottom
            canvas.drawRect(
                Rect(0, top, parent.width, top + dividerHeight),
                dividerPaint
            )
        }
    }
}
