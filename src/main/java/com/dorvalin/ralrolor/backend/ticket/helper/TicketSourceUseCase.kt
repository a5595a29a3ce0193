/*
 * Resolves a choice id to a TicketSource by loading the ticket fields, picking the default field
 * named source, and mapping the matching choice.
 */
package com.dorvalin.ralrolor.backend.ticket.helper

import com.dorvalin.ralrolor.backend.TicketSource
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi
import com.dorvalin.ralrolor.backend.ticketField.TicketFieldRepository

class TicketSourceUseCase(
    private val ticketFieldRepository: TicketFieldRepository,
    private val ticketFieldApi: TicketFieldApi
) {

    suspend fun getTicketSource(choiceId: Long): TicketSource? {
        val sourceField = ticketFieldRepository.getTicketField(ticketFieldApi)
            .ticketFields.find { it.default && it.name == "source" }

        // Returns null when there is no default source field or no choice has this id.
        return sourceField?.choices?.find { it.id == choiceId }?.run {
            TicketSource(iconId, value.toInt(), label.unbox())
        }
    }
}

// Values that are not an Int map to 0.
fun Any.toInt(): Int {
    return when (this) {
        is Int -> this
        else -> 0
    }
}
