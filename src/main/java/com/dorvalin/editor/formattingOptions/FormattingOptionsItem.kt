/*
 * Mutable per-item state: the option, its description and drawable resource ids, and the selection
 * flag.
 */
package com.dorvalin.editor.formattingOptions

data class FormattingOptionsItem(
    var formattingOptions: FormattingOptions,
    var formattingOptionSelectedDescriptionId: Int? = null,
    var formattingOptionUnselectedDescriptionId: Int? = null,
    var formattingOptionsDrawableId: Int? = null,
    var isSelected: Boolean = false
)
