/*
 * Decides whether a ticket status stops the SLA timer, by fetching the status field's choices
 * through StatusUseCase and TicketFieldApi and matching the status against each choice's value.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase

import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi
import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.Choice
import com.dorvalin.ralrolor.backend.ticketField.status.StatusUseCase

class TicketStatusChoicesUseCase(
    private val statusUseCase: StatusUseCase,
    private val ticketFieldApi: TicketFieldApi,
) {
    /**
     * Returns false when there are no choices or none matches; otherwise it returns the matched
     * choice's stopSlaTimer.
     */
    suspend fun isOnHoldOrClosed(ticketStatus: Long?): Boolean {
        val statusChoices = statusUseCase.getChoicesFromTicketField(ticketFieldApi)
        if (!statusChoices.isNullOrEmpty()) {
            val choice = ticketStatusChoiceWithID(ticketStatus, statusChoices)
            if (choice != null) {
                return choice.stopSlaTimer
            }
        }
        return false
    }

    private fun ticketStatusChoiceWithID(
        item: Long?,
        choices: List<Choice>?,
    ): Choice? {
        // Values are compared as Double, so status 3L matches a value of 3.0; a null status can
        // match only a choice whose value is null.
        choices?.let { statusChoices ->
            val result = statusChoices.find { it.value == item?.toDouble() }
            if (result != null) {
                return result
            }
        }
        return null
    }
}
