/*
 * Holds the current customer and a set of observable flags for a customer detail screen, so
 * data-bound views refresh whenever a setter runs. The visibility setters log and ignore null
 * input. updateActions derives four enablement flags in one pass from an action list and the agent
 * type.
 */
package customerstate

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.threads.model.Action
import logging.Logger

class CustomerDetailUiState(customer: Customer) {

    val customer: ObservableField<Customer> = ObservableField()

    val twitterVisible: ObservableBoolean = ObservableBoolean()

    val facebookVisible: ObservableBoolean = ObservableBoolean()

    val createTicketEnabled: ObservableBoolean = ObservableBoolean()

    val editContactEnabled: ObservableBoolean = ObservableBoolean()

    val callEnabled: ObservableBoolean = ObservableBoolean()

    val createServiceTaskEnabled = ObservableBoolean()

    val bulkSelectionEnabled: ObservableBoolean = ObservableBoolean()

    fun updateFacebookVisibility(visible: Boolean?) {
        // Null leaves the previous visibility unchanged instead of hiding the view.
        if (visible == null) {
            Logger.tag(TAG).log("Facebook visibility null. Cannot handle visibility")
        } else {
            facebookVisible.set(visible)
        }
    }

    fun updateTwitterVisibility(visible: Boolean?) {
        if (visible == null) {
            Logger.tag(TAG).log("Twitter visibility null. Cannot handle visibility")
        } else {
            twitterVisible.set(visible)
        }
    }

    fun setCustomer(customer: Customer?) {
        this.customer.set(customer)
    }

    /**
     * The call and service-task flags depend only on the action list, while edit-contact and
     * create-ticket also require a support agent. For example, actions [CALL, CREATE_TICKET] with
     * a non-support agent enable call but leave create-ticket false.
     */
    fun updateActions(action: List<Action>, agentType: AgentType) {
        val isSupportAgent = (agentType == AgentType.SUPPORT_AGENT)
        callEnabled.set(action.contains(Action.CALL))
        editContactEnabled.set(isSupportAgent && action.contains(Action.EDIT_CONTACT))
        createServiceTaskEnabled.set(action.contains(Action.CREATE_SERVICE_TASK))
        createTicketEnabled.set(isSupportAgent && action.contains(Action.CREATE_TICKET))
    }

    fun setBulkSelectionEnabled(bulkSelectionEnabled: Boolean) {
        this.bulkSelectionEnabled.set(bulkSelectionEnabled)
    }

    companion object {
        private const val TAG = "CustomerDetailUiState"
    }

}
