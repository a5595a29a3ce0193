/*
 * Declares a single callback for a click on the filter view.
 */
package com.ralrolor.helpdesk.presentation.customer

interface CustomerListEventsHandler {
    fun onFilterViewClicked()
}
