/*
 * Answers permission questions about the current agent. Each method suspends to get the current
 * agent from the bootstrap repository and reads one ability flag from its agentDto. Three checks,
 * for deleting service tasks, editing service-task properties and executing scenarios, also ask
 * the account abilities use case about collaborator privileges. When those privileges are absent,
 * these three return true without reading the agent's flag. The class keeps no state of its own,
 * so every check calls getCurrentAgent anew.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository

/**
 * The repository supplies the agent, and the account use case decides whether the agent's flag
 * counts for the three privilege-dependent checks.
 */
class AgentAbilitiesUseCase(
        private val bootStrapRepository: BootstrapRepository,
        private val accountAbilitiesUseCase: AccountAbilitiesUseCase) {

    suspend fun hasContactViewAbility(): Boolean {
        // The unconditional checks return the agent's flag directly, with no account-level
        // override.
        return bootStrapRepository.getCurrentAgent().agentDto.hasContactViewAbility()
    }

    suspend fun hasCreateServiceTaskAbility(): Boolean {
        return bootStrapRepository.getCurrentAgent().agentDto.hasCreateServiceTaskAbility()
    }

    suspend fun hasCreateTicketAbility(): Boolean {
        return bootStrapRepository.getCurrentAgent().agentDto.hasCreateTicketAbility()
    }

    suspend fun hasDeleteServiceTaskAbility(): Boolean {
        // The agent is fetched before the privilege check, so this suspend call runs even when the
        // result ends up true.
        val response = bootStrapRepository.getCurrentAgent()
        // The agent's own ability only applies when collaborator privileges are present
        return if (accountAbilitiesUseCase.hasCollaboratorPrivileges()) {
            response.agentDto.hasDeleteServiceTaskAbility()
        } else {
            // Without collaborator privileges, deletion is allowed whatever the agent's flag says.
            true
        }
    }

    suspend fun hasDeleteTicketAbility(): Boolean {
        return bootStrapRepository.getCurrentAgent().agentDto.hasDeleteTicketAbility()
    }

    suspend fun hasEditServiceTaskPropertiesAbility(): Boolean {
        val response = bootStrapRepository.getCurrentAgent()
        // The agent's own ability only applies when collaborator privileges are present
        return if (accountAbilitiesUseCase.hasCollaboratorPrivileges()) {
            response.agentDto.hasEditServiceTaskPropertiesAbility()
        } else {
            // Without collaborator privileges, editing is allowed whatever the agent's flag says.
            true
        }
    }

    suspend fun hasEditTicketPropertiesAbility(): Boolean {
        return bootStrapRepository.getCurrentAgent().agentDto.hasEditTicketPropertiesAbility()
    }

    suspend fun hasExecuteScenarioAbility(): Boolean {
        val response = bootStrapRepository.getCurrentAgent()
        // The agent's own ability only applies when collaborator privileges are present
        return if (accountAbilitiesUseCase.hasCollaboratorPrivileges()) {
            response.agentDto.hasExecuteScenarioAbility()
        } else {
            // Without collaborator privileges, running scenarios is allowed whatever the agent's
            // flag says.
            true
        }
    }

    suspend fun hasForwardTicketAbility(): Boolean {
        return bootStrapRepository.getCurrentAgent().agentDto.hasForwardTicketAbility()
    }

    suspend fun hasManageParentChildAbility(): Boolean {
        return bootStrapRepository.getCurrentAgent().agentDto.hasManageParentChildAbility()
    }

    suspend fun hasMergeAbility(): Boolean {
        return bootStrapRepository.getCurrentAgent().agentDto.hasMergeAbility()
    }

    suspend fun hasSpamTicketAbility(): Boolean {
        return bootStrapRepository.getCurrentAgent().agentDto.hasSpamTicketAbility()
    }
}
