/*
 * Declares callbacks for customer list actions: calling one customer, and deleting, unblocking or
 * restoring a mutable list of them.
 */
package com.ralrolor.helpdesk.presentation.customer

import com.ralrolor.helpdesk.presentation.customer.uistate.CustomerListItemUiState

interface ActionClickHandler {

    fun call(customer: CustomerListItemUiState)

    fun delete(customers: MutableList<CustomerListItemUiState>)

    fun unblock(customers: MutableList<CustomerListItemUiState>)

    fun restore(customers: MutableList<CustomerListItemUiState>)
}
