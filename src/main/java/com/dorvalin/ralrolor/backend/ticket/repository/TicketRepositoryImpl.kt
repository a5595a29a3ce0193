/*
 * Ticket reads check a local offline list first and fall back to the remote TicketApi, in both a
 * suspend form and an RxJava Single form. Due-date updates and detail fetches go straight to the
 * API and unwrap the returned ticket.
 */
package com.dorvalin.ralrolor.backend.ticket.repository

import android.annotation.SuppressLint
import com.dorvalin.ralrolor.backend.ticket.api.TicketApi
import com.dorvalin.ralrolor.backend.ticket.model.showTicket.Ticket
import io.reactivex.Single

class TicketRepositoryImpl(
    private val ticketApi: TicketApi
) : TicketRepository {

    /**
     * An offline copy takes priority; otherwise the API is asked, with the requester included.
     */
    override suspend fun getTicket(ticketId: String): Ticket {
        return getOfflineTicket(ticketId)
            ?: ticketApi.getTicket(id = ticketId, query = "requester").ticket
    }

    @SuppressLint("CheckResult")
    override fun getTicketRx(ticketId: String): Single<Ticket> {
        // Wraps an offline hit in an already-completed Single so both branches return
        // Single<Ticket>.
        return getOfflineTicket(ticketId)?.let {
            Single.just(
                it
            )
        }
            ?: ticketApi.getTicketRx(id = ticketId, query = "requester").map { it.ticket }
    }

    override suspend fun updatePropertiesValue(ticketId: String, dueBy: String): Ticket {
        return ticketApi.updatePropertiesValue(
            ticketId, TicketDueByRequest(
                dueBy = dueBy
            )
        ).ticket
    }

     override suspend fun getTicketDetail(ticketId: String): Ticket {
        return ticketApi.getTicketDetail(id = ticketId, query = "requester,stats,company,").ticket
    }

    private fun getOfflineTicket(ticketId: String): Ticket? {
        val offlineTickets = getOfflineTicketList()
        // Compares the string form of each id, so id 42 matches "42"; first match wins, null if
        // none.
        return offlineTickets.firstOrNull { it.id.toString() == ticketId }
    }

    private fun getOfflineTicketList(): List<Ticket> {
        return mutableListOf()
    }

}
