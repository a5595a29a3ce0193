/*
 * Carries a view id and a view name together as one immutable value.
 */
package com.ralrolor.helpdesk.presentation.customer

data class ReloadCustomerListForSelectedView(val viewId: String, val viewName: String)
