/*
 * Turns ticket search into a SearchSectionDataSource loader that maps a page position to that
 * page's tickets and the next key.
 */
package com.ralrolor.helpdesk.search.section

import android.content.Context
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.search.usecase.SearchUseCase
import kotlinx.coroutines.CoroutineScope

class TicketSearchDataSource(
    query: String,
    client: FdClient,
    observer: BaseSearchSection.Observer,
    context: Context,
    scope: CoroutineScope,
    searchUseCase: SearchUseCase
) : SearchSectionDataSource<Ticket>(query, client, observer, context, { position ->
    val tickets = searchUseCase.searchTicket(query, position)
    /**
     * An empty result gives no items and no next key. At position 2 with more tickets it returns
     * key 3; a null key ends paging.
     */
    when {
        tickets.isEmpty -> Pair(null, null)
        else -> Pair(tickets.ticketList, if (tickets.hasNextSetOfTickets) position + 1 else null)
    }
}, scope)
