/*
 * Ids-only body that TicketActionRepositoryImpl builds for every call taking a List<Long>.
 */
package com.dorvalin.ralrolor.backend.ticket.repository

data class BulkRequest(
    val ids: List<Long>
)
