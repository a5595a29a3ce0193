package com.dorvalin.ralrolor.backend.ticket.usecase

class TicketAbilitiesUseCase(
    private val agentAbilitiesUseCase: AgentAbilitiesUseCase,
) {
    /**
     * Uses the same ticket-properties ability as hasEditAbility(false).
     */
    suspend fun canEditTicket() = agentAbilitiesUseCase.hasEditTicketPropertiesAbility()
    /**
     * Forwarding needs both the forward ability and a private comment; the ability is queried even
     * when hasPrivateComment is false.
     */
    suspend fun canForwardTicket(hasPrivateComment: Boolean) = agentAbilitiesUseCase.hasForwardTicketAbility() && hasPrivateComment

    // The ticket ability is always queried; for service tasks the service ability decides.
    suspend fun hasEditAbility(hasService: Boolean): Boolean {
        val hasTicketAbility = agentAbilitiesUseCase.hasEditTicketPropertiesAbility()
        return if (hasService) {
            agentAbilitiesUseCase.hasEditServiceTaskPropertiesAbility()
        } else {
            hasTicketAbility
        }
    }

    // The ticket ability is always queried; for service tasks the service ability decides.
    suspend fun hasDeleteAbility(hasService: Boolean): Boolean {
        val hasTicketAbility = agentAbilitiesUseCase.hasDeleteTicketAbility()
        return if (hasService) {
            agentAbilitiesUseCase.hasDeleteServiceTaskAbility()
        } else {
            hasTicketAbility
        }
    }
}
