/*
 * Callbacks for selecting one customer, or for deleting, unblocking or restoring a list of
 * customers.
 */
package app.customer.events

import customerstate.CustomerListItemUiState

interface CustomerListCallback {

  fun onCustomerSelected(customer: CustomerListItemUiState)

  fun onCustomersDeleted(customers: List<CustomerListItemUiState>)

  fun onCustomersUnblocked(customers: List<CustomerListItemUiState>)

  fun onCustomersRestored(customers: List<CustomerListItemUiState>)

}
