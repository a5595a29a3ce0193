/*
 * Lays out tags as rounded chips that flow left to right and wrap onto at most maxRows rows,
 * ending with a "+n" counter for tags that do not fit. TagLayout emits its children in a fixed
 * chip-then-counter order, and the measure policy depends on that order. It places only chips
 * while space lasts; on the last allowed row it swaps in the counter after the last chip that
 * fits, then stops.
 */
package com.dorvalin.form.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.dorvalin.form.presentation.FormsTheme

@Composable
fun Chip(
    name: String
) {
    Surface(
        modifier = Modifier.padding(4.dp),
        shape = RoundedCornerShape(6.dp),
        color = MaterialTheme.colors.onSecondary,
        border = null,
        elevation = 0.dp
    ) {
        Text(
            text = name,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.5.dp),
            color = MaterialTheme.colors.primary,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
fun NumberChip(
    count: Int
) {
    Surface(
        modifier = Modifier.padding(4.dp),
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colors.surface,
        border = BorderStroke(width = 1.dp, color = MaterialTheme.colors.secondary),
        elevation = 0.dp
    ) {
        Text(
            text = "+$count",
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.5.dp),
            color = MaterialTheme.colors.onPrimary,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
internal fun TagLayout(list: List<String>, maxRows: Int = 2) = FormsTheme {
    Layout(
        modifier = Modifier.padding(end = 22.dp),
        content = {
            // Each chip is followed by a counter of the remaining tags
            list.forEachIndexed { index, name ->
                Chip(name)
                // The last tag gets no counter, so n tags give 2n − 1 children: chips sit at even
                // positions, and each counter at an odd position counts the tags after the chip
                // before it.
                if (list.size - 1 - index > 0)
                    NumberChip(list.size - 1 - index)
            }
        },
        measurePolicy = tagLayoutMeasurePolicy(maxRows)
    )
}

internal fun tagLayoutMeasurePolicy(maxRows: Int) = createMeasurePolicy(maxRows)

private fun createMeasurePolicy(
    maxRows: Int
) = object : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val items = measurables.map { it.measure(constraints) }
        var w = constraints.maxWidth
        // Each entry is (child position, x, y), and only queued children are placed, so the rest
        // are measured but not drawn.
        val queue = mutableListOf<Triple<Int, Int, Int>>()
        var x = 0
        var y = 0
        var rows = 1
        var index = 0
        var proceed = 1
        // Only chips (even indices) are laid out; on the last allowed row the counter chip closes the layout
        for (item in items) {
            if (proceed == 0) break
            // index is incremented inside the test, so in this branch index − 1 is the chip's
            // position and index points at the counter after it.
            if (index++ % 2 == 0)
                if (maxRows != rows) {
                    // A chip wider than the free width starts a new row one chip height lower, and
                    // it is placed there even when that row is the last allowed one.
                    if (item.width > w) {
                        w = constraints.maxWidth
                        y += item.height
                        x = 0
                        rows++
                    }
                    queue.add(Triple(index - 1, x, y))
                    w -= item.width
                    x += item.width
                } else {
                    // This is the width of the counter after this chip, or 0 for the last chip,
                    // which has no counter.
                    val width = if (index < items.size) items[index].width else 0
                    // If the chip and its counter don't fit, the previous chip's counter (position
                    // index − 2) is placed instead and the loop ends. Example: maxWidth 300, chips
                    // 120, counters 40, maxRows 2, five tags. Chips 0 and 1 fill row one, chip 2
                    // wraps to x 0, and chip 3 fits at x 120 (180 ≥ 160). Chip 4 then finds only
                    // 60 free, so "+1" goes at x 240.
                    if (w < item.width + width && index - 1 > 1) {
                        // When the counter after this chip is wider than the free width, the
                        // previous counter is placed flush right, at maxWidth minus that following
                        // counter's width.
                        if (width > w)
                            queue.add(Triple(index - 2, constraints.maxWidth - width, y))
                        else queue.add(Triple(index - 2, x, y))
                        proceed = 0
                        continue
                    }
                    queue.add(Triple(index - 1, x, y))
                    w -= item.width
                    x += item.width
                }
        }

        // Uses the last child's height for the final row; an empty list has no item, so 0 is
        // used here.
        val finalHeight = y + (items.lastOrNull()?.height ?: 0)

        // The layout takes the full maximum width, whatever width the placed chips use.
        return layout(constraints.maxWidth, finalHeight) {
            queue.forEach { (index, xPosition, yPosition) ->
                items[index].placeRelative(xPosition, yPosition)
            }
        }
    }
}
