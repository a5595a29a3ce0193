/*
 * Maps each text alignment to a fixed integer code from 0 to 3.
 */
package com.dorvalin.editor.formattingOptions

enum class Alignment(val value: Int) {
    AlignLeft(0),
    AlignCenter(1),
    AlignJustify(2),
    AlignRight(3);
}
