/*
 * Suspending lookups keyed by a ticket id string, each returning ticket list rows plus Meta.
 */
package com.dorvalin.ralrolor.backend.ticket.repository

interface ChildTicketRepository {
    suspend fun getAssociatedTicketCount(id: String): ServiceTaskResponse
    suspend fun getAssociatedTickets(id: String): ServiceTaskResponse
    suspend fun getChildServiceTaskList(id: String): ServiceTaskResponse
}
