/*
 * Makes smooth scrolls of a linear RecyclerView layout run at a fixed physical pace set by
 * millisecondsPerInch, whatever the screen density.
 */
package com.dorvalin.editor.formattingOptions

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollSpeedAdjustLinearLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    var millisecondsPerInch = 700f
        private set
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(recyclerView.context) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // This gives milliseconds per pixel: at 700 ms per inch and 420 dpi it is
                    // about 1.67, so a 600-pixel scroll takes about one second, and a larger value
                    // slows every smooth scroll.
                    return millisecondsPerInch / displayMetrics.densityDpi
                }
            }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

}
