package com.dorvalin.ralrolor.backend.ticket.helper

import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi
import com.dorvalin.ralrolor.backend.ticketField.TicketFieldRepository
import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.Choice

/**
 * This class looks up ticket status choices from the ticket fields.
 */
internal class StatusFinder(
        private val ticketFieldRepository: TicketFieldRepository,
        private val ticketFieldApi: TicketFieldApi
) {

    //Status choices from the last fetched ticket fields.
    private var status: List<Choice>? = emptyList()

    /**
     * Get the status choice of the corresponding ticket field.
     *
     * @param choiceId choice id of status
     * @return matching status choice, or null
     */
    suspend fun ticketStatusChoiceWithID(choiceId: Long): Choice? {
        // Ticket fields are requested on every call, and `status` is replaced each time, so the
        // latest response is used.
        val ticketFieldResponse =
                ticketFieldRepository.getTicketField(ticketFieldApi)
        // Only the default field named "status" counts. If it is missing, `status` becomes null
        // and the lookup returns null.
        status = ticketFieldResponse.ticketFields.firstOrNull { it.default && it.name == "status" }?.choices
        return status?.find { it.choiceId == choiceId }
    }

}
