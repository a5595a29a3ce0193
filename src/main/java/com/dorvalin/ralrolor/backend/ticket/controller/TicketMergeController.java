/*
 * Merge workflow contract: search yields Tickets for a query and MergeSearchType, two lookups
 * return note text for a primary and a secondary ticket, and mergeTickets carries out a Merge,
 * signalling only completion or error.
 */
package com.dorvalin.ralrolor.backend.ticket.controller;

import com.dorvalin.ralrolor.backend.search.MergeSearchType;
import com.dorvalin.ralrolor.backend.ticket.model.Merge;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface TicketMergeController {
    Single<List<Ticket>> search(String query, MergeSearchType mergeSearchType);

    Single<String> getPrimaryTicketNote(String ticketId);

    Single<String> getSecondaryTicketNote(String ticketId);

    Completable mergeTickets(Merge merge);
}
