/*
 * Builds the list of actions offered for a contact from the current agent's manage and delete
 * abilities, the list filter and whether the contact is verified. It waits on the agent fetch with
 * blockingGet, so the calling thread is held until the agent arrives.
 */
package com.dorvalin.ralrolor.backend.customer.helper

import com.dorvalin.ralrolor.backend.Phone
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.threads.model.Action

class CustomerEligibleActionsUseCase(val bootstrapRepository: BootstrapRepository, val bootstrapApi: BootstrapApi) {
    fun getEligibleActions(filterId : String = "allcontacts", isVerified : Boolean, phones : List<Phone>?): List<Action> {
        val currentAgent = bootstrapRepository.getCurrentAgentRx(bootstrapApi).blockingGet()
        val actions = mutableListOf<Action>()
        val hasManageContactRights = currentAgent.agentDto.hasManageContactAbility()
        val hasDeleteRights = currentAgent.agentDto.hasDeleteContactAbility()
        if (hasManageContactRights) {
            // With manage rights, a verified contact or the blocked filter returns only UNBLOCK.
            if (isVerified || filterId == "blocked") {
                actions.add(Action.UNBLOCK); return actions
            }
        }

        if(hasDeleteRights){
            // With delete rights, the deleted filter returns only RESTORE.
            if(filterId == "deleted") {
                actions.add(Action.RESTORE); return actions
            }
        }

        // No further actions for these contacts
        if(isVerified || filterId == "blocked" || filterId == "deleted")
            return actions

        // Call Contact
        if(phones!=null && phones.isNotEmpty()) {
            // CALL needs at least one phone.
            actions.add(Action.CALL)
        }
        // Delete Contact
        if(hasDeleteRights){
            actions.add(Action.DELETE)
        }
        // Example: an unverified contact under allcontacts with one phone, for an agent with
        // delete rights, gives [CALL, DELETE].
        return actions
    }
}
