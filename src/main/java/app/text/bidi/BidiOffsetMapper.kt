/*
 * Maps character offsets between logical (stored) order and visual (displayed) order in
 * bidirectional text, using one BidiParagraph built over the whole text. Each direction finds the
 * run holding the offset and asks the paragraph for the mapped offset by that run's direction.
 */
package app.text.bidi

import java.util.Locale

internal class BidiOffsetMapper(
    locale: Locale,
    text: CharSequence
) {
    private val layout: BidiParagraph = BidiParagraph(text, 0, text.length, locale)

    /**
     * Converts the logical offset to the visual offset.
     */
    fun mapLogicalToVisual(offset: Int): Int {
        val runIndex = layout.runIndexOf(offset)
        val visualOffset = if (layout.isRtlRun(runIndex)) {
            layout.rtlVisualOf(offset)
        } else {
            layout.ltrVisualOf(offset)
        }

        // When the paragraph returns -1, the input offset is passed through unchanged.
        return if (visualOffset == -1) offset else visualOffset
    }

    /**
     * Converts the visual offset to the logical offset.
     */
    fun mapVisualToLogical(offset: Int): Int {
        val runIndex = layout.runIndexOfVisual(offset)
        val logicalOffset = if (layout.isRtlVisualRun(runIndex)) {
            layout.rtlLogicalOf(offset)
        } else {
            layout.ltrLogicalOf(offset)
        }

        return if (logicalOffset == -1) offset else logicalOffset
    }
}
