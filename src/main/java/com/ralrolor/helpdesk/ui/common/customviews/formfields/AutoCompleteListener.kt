package com.ralrolor.helpdesk.ui.common.customviews.formfields

/**
 * Receives the closing of an autocomplete and the selected value as a string.
 */
interface AutoCompleteListener {
    fun onAutoCompleteClose()
    fun onAutoCompleteSelect(value:String)
}
