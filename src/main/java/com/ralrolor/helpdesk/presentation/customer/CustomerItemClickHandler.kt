/*
 * Declares a single callback reporting the position of a clicked customer item.
 */
package com.ralrolor.helpdesk.presentation.customer

interface CustomerItemClickHandler {
    fun onCustomerItemClicked(position: Int)
}
