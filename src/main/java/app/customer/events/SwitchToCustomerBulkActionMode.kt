/*
 * Event for switching to bulk action mode for these customers. eligibleActions may be null.
 */
package app.customer.events

import com.dorvalin.threads.model.Action
import customerstate.CustomerListItemUiState

data class SwitchToCustomerBulkActionMode(
  val customers: List<CustomerListItemUiState>,
  val eligibleActions: List<Action>?
)
