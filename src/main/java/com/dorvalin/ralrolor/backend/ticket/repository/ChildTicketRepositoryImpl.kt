/*
 * Delegates each ChildTicketRepository call unchanged to the matching ChildTicketApi method,
 * passing the id straight through and returning the api's ServiceTaskResponse as is. Nothing here
 * catches anything, so any exception the api call throws reaches the caller.
 */
package com.dorvalin.ralrolor.backend.ticket.repository

import com.dorvalin.ralrolor.backend.ticket.api.ChildTicketApi

class ChildTicketRepositoryImpl(
    private val childTicketApi: ChildTicketApi
) : ChildTicketRepository {
    override suspend fun getAssociatedTicketCount(id: String): ServiceTaskResponse {
        return childTicketApi.getAssociatedTicketCount(id)
    }

    override suspend fun getAssociatedTickets(id: String): ServiceTaskResponse {
        return childTicketApi.getAssociatedTickets(id)
    }

    override suspend fun getChildServiceTaskList(id: String): ServiceTaskResponse {
        return childTicketApi.getChildServiceTaskList(id)
    }
}
