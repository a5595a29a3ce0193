package com.dorvalin.ralrolor.backend.ticket.helper

import com.dorvalin.ralrolor.backend.search.model.TicketListDto
import com.dorvalin.threads.model.LocalizedString

/**
 * Builds the localized SLA text shown for a ticket. Results are pieces meant to be displayed in
 * order.
 */
interface SlaStatus {
    /**
     * SLA status string is calculated.
     *
     * @param ticketListDto
     * @return Status string will be returned
     */
    suspend fun slaStatusOf(ticketListDto: TicketListDto): List<LocalizedString>

    /**
     * Status and Sla status is formed for the corresponding ticket
     * for current state.
     *
     * @param ticketListDto
     * @return sla status string
     */
    fun getCurrentState(ticketListDto: TicketListDto):List<LocalizedString>?


}
