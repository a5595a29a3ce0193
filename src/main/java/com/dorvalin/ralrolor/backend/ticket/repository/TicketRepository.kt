/*
 * Ticket reads and one update, keyed by String id, as suspend calls returning Ticket, or as an
 * RxJava Single in getTicketRx.
 */
package com.dorvalin.ralrolor.backend.ticket.repository

import com.dorvalin.ralrolor.backend.ticket.model.showTicket.Ticket
import io.reactivex.Single

interface TicketRepository {
    suspend fun getTicket(id: String): Ticket
    suspend fun getTicketDetail(id: String): Ticket
    fun getTicketRx(id: String): Single<Ticket>
    suspend fun updatePropertiesValue(id: String, value: String): Ticket
}
