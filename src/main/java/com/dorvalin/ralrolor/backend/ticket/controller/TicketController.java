/*
 * Contract for ticket-list state and for fetching ticket data. Tickets, ticket ids and the filter
 * count are exposed as RxJava BehaviorSubjects, which replay their latest value to each new
 * subscriber. Agent, group and ticket-list lookups return a Single that emits one result or an
 * error. A page counter with get, reset and increment supports paged loading.
 */
package com.dorvalin.ralrolor.backend.ticket.controller;

import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.Group;
import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.ralrolor.backend.TicketList;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import io.reactivex.Single;

public interface TicketController {

    /**
     * Subscribers see the current list right away, then every later change.
     */
    BehaviorSubject<List<Ticket>> getTickets();

    void setTickets(List<Ticket> tickets);

    void updateTicket(Ticket ticket);

    void setTicketFilterCount(int totalTicketCount);

    void clearAllTickets();

    void updateWatchers(List<Agent> ticketWatchers, List<Agent> updatedWatchers);

    List<Agent> getWatchers();

    void setTicketIds(List<String> ticketIds);

    BehaviorSubject<List<String>> getTicketIds();

    BehaviorSubject<Integer> getFilterCount();

    /**
     * The ids to remove are given as strings, the same form setTicketIds takes.
     */
    void removeTickets(List<String> removeTicketIds);

    void incrementFilterCount(int count);

    List<Agent> getSearchableAgentsForWatchers();


    Single<TicketList> getTicketList(String url, CoroutineScope connectionHandshakePacket);

    Single<List<Agent>> getAgentList(String searchText, String fromWhichActivity);

    Single<List<Group>> getGroupList(String searchText);

    Single<List<Agent>> getAllAgents();

    /**
     * Paging state is kept apart from the fetch methods, so callers decide when to reset or
     * advance it.
     */
    int getPageNumber();

    void resetPageNumber();

    void incrementPageNumber();


    /** The ticket list's sort fields and sort orders, as the backend offers them. */
    Single<android.util.Pair<List<String>, List<String>>> getSortFilters();

    /** Saves the chosen sort field and order for the ticket list. */
    io.reactivex.Completable setSortFilter(String sortBy, String orderBy);
}
