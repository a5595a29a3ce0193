/*
 * Event asking for the customer list to be reloaded for the view with this ID and name.
 */
package app.customer.events

data class ReloadCustomerListForSelectedView(val viewId: String, val viewName: String)
