/*
 * Wraps one message string as a value with data-class equality and copy.
 */
package com.ralrolor.helpdesk.ui.ticket

data class ShowMessage(
    val message: String
) {

}
