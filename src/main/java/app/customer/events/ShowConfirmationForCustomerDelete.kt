/*
 * Event asking to confirm the deletion of these customers, with the message given as an Int.
 */
package app.customer.events

import com.dorvalin.ralrolor.backend.Customer

data class ShowConfirmationForCustomerDelete(val message: Int, val customers: List<Customer>)
