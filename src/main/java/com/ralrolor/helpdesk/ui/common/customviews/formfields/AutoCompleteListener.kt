package com.ralrolor.helpdesk.ui.common.customviews.formfields

/**
 * Receives the closing of an autocomplete, the selected value as a string, and taps on the
 * field's action icon.
 */
interface AutoCompleteListener {
    fun onAutoCompleteClose()
    fun onAutoCompleteSelect(value:String)
    /** A tap on the field's action icon (add requester); nothing by default. */
    fun onFieldClick() {}
}
