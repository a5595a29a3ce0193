/*
 * Keeps a paged, growing cache of tickets and their ids in two BehaviorSubjects, and serves sort
 * options. getTicketList asks the list use case for the current page under the selected filter
 * view. It appends the result to both cached lists, re-emits them, and advances the page number
 * when more tickets remain. updateTicket patches one cached ticket by id and re-emits the list.
 * Both use case fields must be set before the methods that use them are called.
 */
package com.dorvalin.ralrolor.backend.ticket.controller.impl

import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.TicketList
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketListUseCase
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase
import com.dorvalin.ralrolor.backend.toIds
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal abstract class TicketControllerImplKt(
    @JvmField protected val mTickets: BehaviorSubject<MutableList<Ticket>> = BehaviorSubject.createDefault(ArrayList()),
    @JvmField protected val mTicketIds: BehaviorSubject<MutableList<String>> = BehaviorSubject.createDefault(ArrayList()),
) : TicketController {
    @JvmField
    var ticketListUseCase: TicketListUseCase? = null

    /**
     * setSortFilter dereferences this with !!, so it throws if the field is unset, while
     * getTicketList tolerates null.
     */
    @JvmField
    var ticketViewsUseCase: TicketViewsUseCase? = null

    /** The client that serves the sort options. */
    protected abstract fun sortClient(): com.dorvalin.ralrolor.backend.FdClient

    override fun getSortFilters(): Single<android.util.Pair<List<String>, List<String>>> = Single.fromCallable {
        // runBlocking blocks the subscribing thread until the sort options arrive, and null
        // options yield two empty lists.
        val options = kotlinx.coroutines.runBlocking { sortClient().ticketSortOptions() }
        android.util.Pair(options?.sortByOptions.orEmpty(), options?.orderByOptions.orEmpty())
    }

    override fun setSortFilter(sortBy: String, orderBy: String): io.reactivex.Completable =
        io.reactivex.Completable.fromCallable { ticketViewsUseCase!!.setSelectedSortOption(sortBy, orderBy) }

    override fun getTicketList(encodedPath: String, coroutineScope: CoroutineScope): Single<TicketList?> {
        return Single.create { emitter ->
            coroutineScope.launch {
                try {
                    // With no selected filter view, the view id sent is an empty string.
                    val ticketList = ticketListUseCase?.getTicketList(
                        ticketViewsUseCase?.getSelectedFilterView()?.id.orEmpty(),
                        getPageNumber().toString(),
                        encodedPath,
                    )
                    // A null result, including one from an unset use case, is reported as
                    // FdBackendException.
                    if (ticketList != null) {
                        // Pages are appended rather than replacing earlier ones, so the cache
                        // grows by one page per successful call.
                        mTickets.value!!.addAll(ticketList.ticketList)
                        mTickets.onNext(mTickets.value!!)
                        mTicketIds.value!!.addAll(ticketList.ticketList.toIds())
                        mTicketIds.onNext(mTicketIds.value!!)
                        emitter.onSuccess(ticketList)
                        // The page number advances only after a successful page that reports more
                        // tickets, so the next call requests the following page.
                        if (ticketList.hasNextSetOfTickets) {
                            incrementPageNumber()
                        }
                    } else {
                        emitter.onError(FdBackendException())
                    }
                } catch (fdBackendException: FdBackendException) {
                    emitter.onError(fdBackendException)
                }
            }
        }
    }

    override fun updateTicket(ticket: Ticket) {
        val tickets = getTickets().value ?: return
        var indexOfTicket = -1
        for (i in tickets.indices) {
            if (tickets[i].id == ticket.id) {
                indexOfTicket = i
                break
            }
        }
        // When no cached ticket matches, the list is left unchanged but still re-emitted below.
        if (indexOfTicket != -1) {
            // Only these seven fields come from the argument, and every other field keeps its
            // cached value.
            tickets[indexOfTicket] = tickets[indexOfTicket].copy(
                group = ticket.group,
                agent = ticket.agent,
                priority = ticket.priority,
                status = ticket.status,
                subject = ticket.subject,
                requester = ticket.requester,
                tags = ticket.tags,
            )
        }
        getTickets().onNext(tickets)
    }
}
