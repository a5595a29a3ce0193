/*
 * Holds one Action plus a list of Int-and-item pairs, so each CustomerListItemUiState travels with
 * its own Int.
 */
package com.ralrolor.helpdesk.presentation.customer

import com.ralrolor.helpdesk.presentation.customer.uistate.CustomerListItemUiState
import com.dorvalin.ralrolor.backend.ticket.model.Action

data class ShowCustomerActionUndoConfirmation(
    val action: Action,
    val positionsAndCustomers: List<Pair<Int, CustomerListItemUiState>>
)
