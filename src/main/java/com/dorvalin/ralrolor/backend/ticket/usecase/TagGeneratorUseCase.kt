/*
 * Reduces a ticket's state to one integer tag from 0 to 5, using flags from GenerateTag plus
 * overdue and new checks from TicketStatusUseCase.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase

import com.dorvalin.ralrolor.backend.GenerateTag

class TagGeneratorUseCase(private val ticketStatusUseCase: TicketStatusUseCase) {
    suspend fun generateTag(tag: GenerateTag): Int {
        val isCustomerResponded = tag.isCustomerResponded
        val isActiveTicket = tag.isActiveTicket
        // Both status checks run before the when, even if an earlier branch would match.
        val isOverdue = ticketStatusUseCase.isTicketOverdue(tag.dueBy, tag.status)
        val isNew = ticketStatusUseCase.isNewTicket(tag.firstRespondedAt, tag.status)
        val isTicketElapsed = tag.isTicketElapsed
        val pendingSince = tag.pendingSince
        val hasPendingSince = !pendingSince.isNullOrEmpty()

        // The first true branch wins. Responded, overdue and active gives 1 even though 2 and 5
        // also hold. No match gives 0.
        return when {
            (isCustomerResponded && isOverdue && isActiveTicket) -> 1
            (isOverdue && isActiveTicket && !hasPendingSince) -> 2
            (isTicketElapsed && isActiveTicket) -> 3
            (isNew && !tag.isOutBoundEmail) -> 4
            (isCustomerResponded && isActiveTicket) -> 5
            else -> 0
        }


    }
}
