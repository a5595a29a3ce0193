/*
 * Names the formatting actions, including four alignment entries that mirror those of Alignment.
 */
package com.dorvalin.editor.formattingOptions

enum class FormattingOptions {
    Bold,
    Italic,
    Underline,
    Link,
    Unlink,
    ClearFormatting,
    ResetFont,
    AlignLeft,
    AlignRight,
    AlignCenter,
    AlignJustify
}
