/*
 * Holds the observable flags and profile that a customer detail screen binds to, each set by its
 * own update call. updateEligibleAction derives icon visibility from the allowed actions and the
 * agent type, the social-icon toggles accept nullable input, and the profile and caller flags are
 * plain setters. No call depends on another, so they may run in any order.
 */
package com.ralrolor.helpdesk.presentation.customer.uistate

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.dorvalin.ralrolor.backend.customer.model.Customer
import com.dorvalin.ralrolor.backend.ticket.model.Action

internal class CustomerDetailUiState(val customer: Customer) {

    companion object{
        private const val TAG = "CustomerDetailUiState"
    }

    val shouldShowTwitterIcon = ObservableBoolean()
    val shouldShowFacebookIcon = ObservableBoolean()

    val shouldShowNewTicketCreateIcon = ObservableBoolean()
    val shouldShowCustomerEditIcon = ObservableBoolean()
    val shouldShowCallIcon = ObservableBoolean()
    val customerProfile: ObservableField<Customer> = ObservableField()
    val freshCallerEnabledUser = ObservableBoolean()

    val shouldShowNewIndependentServiceTaskCreateIcon: ObservableBoolean = ObservableBoolean()

    fun updateEligibleAction(action:List<Action>,agentType: AgentType){
        // Only support agents get the edit, ticket and service-task icons, while the call icon
        // depends on the action list alone: a non-support agent with CALL and CREATE_TICKET sees
        // only the call icon.
        val can_manage_tickets = agentType == AgentType.SUPPORT_AGENT

        shouldShowCallIcon.set(action.contains(Action.CALL))
        shouldShowCustomerEditIcon.set(can_manage_tickets && action.contains(Action.EDIT_CONTACT))
        shouldShowNewIndependentServiceTaskCreateIcon.set(can_manage_tickets && action.contains(Action.CREATE_SERVICE_TASK))
        shouldShowNewTicketCreateIcon.set(can_manage_tickets && action.contains(Action.CREATE_TICKET))
    }

    internal fun toggleTwitterIconVisibility(isVisible: Boolean?) {
        // A null input logs an error and keeps the previous visibility rather than hiding the
        // icon.
        if(isVisible != null){
            shouldShowTwitterIcon.set(isVisible)
        } else {
            Log.e(TAG, "Twitter visibility null. Cannot handle visibility")
        }
    }

    internal fun toggleFacebookIconVisibility(isVisible: Boolean?) {
        // Same null handling as the Twitter toggle: log and keep the current value.
        if(isVisible != null){
            shouldShowFacebookIcon.set(isVisible)
        } else {
            Log.e(TAG, "Facebook visibility null. Cannot handle visibility")
        }
    }

    internal fun updateCustomerProfile(customer: Customer?) {
        customerProfile.set(customer)
    }

    internal fun updatefreshCallerEnabledUser(shouldEnableFreshcallerUser: Boolean) {
        freshCallerEnabledUser.set(shouldEnableFreshcallerUser)
    }

}
