/*
 * Callbacks for a chosen formatting option and for a formatting reset.
 */
package com.dorvalin.editor.formattingOptions

interface FormattingOptionsListener {
    fun onFormattingOptionSelected(formattingOptions: FormattingOptions)
    fun onFormattingReset()
}
