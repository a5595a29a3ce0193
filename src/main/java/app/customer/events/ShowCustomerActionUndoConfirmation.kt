/*
 * Event for offering to undo an action, pairing each affected customer with an Int position.
 */
package app.customer.events

import com.dorvalin.threads.model.Action
import customerstate.CustomerListItemUiState

data class ShowCustomerActionUndoConfirmation(
  val action: Action,
  val positionsAndCustomers: List<Pair<Int, CustomerListItemUiState>>
)
