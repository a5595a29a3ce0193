/*
 * Holds list items and a nullable list of actions, and under data-class equality a null list
 * differs from an empty one.
 */
package com.ralrolor.helpdesk.presentation.customer

import com.ralrolor.helpdesk.presentation.customer.uistate.CustomerListItemUiState
import com.dorvalin.ralrolor.backend.ticket.model.Action

data class SwitchToCustomerBulkActionMode(
    val customers: List<CustomerListItemUiState>,
    val eligibleActions: List<Action>?,
)
