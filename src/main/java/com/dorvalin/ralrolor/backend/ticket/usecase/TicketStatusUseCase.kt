/*
 * Decides whether a ticket counts as new or overdue; both checks return false whenever the status
 * is reported on hold or closed.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase

import com.dorvalin.ralrolor.backend.convertToDate
import java.util.Calendar

class TicketStatusUseCase(
    private val ticketStatusChoicesUseCase: TicketStatusChoicesUseCase
) {

    suspend fun isNewTicket(closedAt: String?, status: Long?) =
        closedAt.isNullOrEmpty() && ticketStatusChoicesUseCase.isOnHoldOrClosed(status).not()

    suspend fun isTicketOverdue(dueBy: String?, status: Long?): Boolean {
        val dueDate = convertToDate(dueBy)
        val now = Calendar.getInstance().time
        val is_dueDate_old = ((dueDate?.before(now) == true) || (dueDate == now))
        // A null converted due date also counts as overdue, so such tickets are flagged unless on
        // hold or closed.
        val is_due_date_past_dated = (dueDate == null)
        return ticketStatusChoicesUseCase.isOnHoldOrClosed(
            status
        ).not() && (is_dueDate_old || is_due_date_past_dated)
    }
}
