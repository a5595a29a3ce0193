/*
 * Declares six parameterless click callbacks for customer detail actions, from calling to editing.
 */
package com.ralrolor.helpdesk.presentation.customer

interface CustomerDetailActions {
    fun onCallIconClicked()
    fun onTwitterIconClicked()
    fun onFacebookIconClicked()
    fun onNewTicketIconClicked()
    fun onCreateIndependentServiceTaskClicked()
    fun onCustomerEditClicked()
}
