/*
 * Runs ticket-merge requests through Fdclient as RxJava types. It covers a search for candidate
 * tickets, the merge itself, and lookups of the notes for the primary and secondary tickets. The
 * search builds a MergeSearch from the query and the search type, encodes it, and decodes the
 * callback bytes into a ticket list. The merge encodes the Merge and leaves completion and failure
 * to the shared responders. Nothing is sent until the returned Single or Completable is
 * subscribed, and each subscription makes a new client call.
 */
package com.dorvalin.ralrolor.backend.ticket.controller.impl;

import com.dorvalin.backend.domain.fdclient.Fdclient;
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder;
import com.dorvalin.ralrolor.backend.common.PostResponseCompletableBytesResponder;
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.search.MergeSearchType;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketMergeController;
import com.dorvalin.ralrolor.backend.ticket.model.Merge;
import com.dorvalin.ralrolor.backend.ticket.model.MergeSearch;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;
import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ticket Merge controller implementation which perform merge
 * ticket operations
 */

public class TicketMergeControllerImpl implements TicketMergeController {

    /**
     * Passed as the second MergeSearch argument on every search, whatever the search type.
     */
    public static final String MERGE = "merge";

    /**
     * Ticket search api call for merge tickets
     *
     * @param query
     * @param searchType
     * @return TicketList
     */
    @Override
    public Single<List<Ticket>> search(String query, MergeSearchType searchType) {
        return Single.create(singleEmitter ->
                Fdclient.searchForMerge(MergeSearch.ADAPTER.encode(getSearchObject(query, searchType)), bytes -> {
                    // A null payload is reported as FdBackendException rather than as an empty
                    // ticket list.
                    if (bytes != null) {
                        try {
                            // Only the ticketList field of the decoded response is emitted; an
                            // IOException from decoding becomes the Single's error.
                            singleEmitter.onSuccess(TicketListResponse.ADAPTER.decode(bytes).ticketList);
                        } catch (IOException ex) {
                            singleEmitter.onError(ex);
                        }
                    } else {
                        singleEmitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(singleEmitter)));
    }

    /**
     * Chooses where the query text goes. ID and SUBJECT send the raw text as the query with an
     * empty value list. REQUESTER sends an empty query and the text parsed as one long id. For
     * example, REQUESTER with "42" gives MergeSearch("", "merge", "requester", [42]).
     */
    private MergeSearch getSearchObject(String query, MergeSearchType searchType) {

        MergeSearch mergeSearch = null;

        switch (searchType) {
            case ID:
                mergeSearch = new MergeSearch(query, MERGE, getSearchContext(searchType), Collections.emptyList());
                break;
            case SUBJECT:
                mergeSearch = new MergeSearch(query, MERGE, getSearchContext(searchType), Collections.emptyList());
                break;
            case REQUESTER:
                List<Long> values = new ArrayList<>(1);
                // A non-numeric query throws NumberFormatException here. Because this runs inside
                // the Single.create lambda, RxJava delivers it to the subscriber as an error and
                // no client call is made.
                values.add(Long.parseLong(query));
                mergeSearch = new MergeSearch("", MERGE, getSearchContext(searchType), values);
                break;
        }

        return mergeSearch;
    }

    /**
     * merge secondary tickets with primary tickets
     *
     * @param merge
     */
    @Override
    public Completable mergeTickets(Merge merge) {
        // Only encodes the Merge. Completion and failure come from the two responders built on the
        // same emitter.
        return Completable.create(completableEmitter ->
                Fdclient.merge(Merge.ADAPTER.encode(merge), new PostResponseCompletableBytesResponder(completableEmitter), new CompletableErrorResponder(completableEmitter)));
    }

    @Override
    public Single<String> getPrimaryTicketNote(String mergeNoteId) {
        return Single.create(singleEmitter -> {
            // Unlike the search, this client call returns the note directly instead of through a
            // callback, so it runs on whichever thread subscribes.
            String note = Fdclient.primaryTicketNote(mergeNoteId);
            if (note != null) {
                singleEmitter.onSuccess(note);
            } else {
                singleEmitter.onError(new FdBackendException());
            }
        });
    }

    @Override
    public Single<String> getSecondaryTicketNote(String mergeNoteId) {
        return Single.create(singleEmitter -> {
            // Follows the same direct-return pattern as the primary note; a null result becomes
            // FdBackendException.
            String secondaryNote = Fdclient.secondaryTicketNote(mergeNoteId);
            if (secondaryNote != null) {
                singleEmitter.onSuccess(secondaryNote);
            } else {
                singleEmitter.onError(new FdBackendException());
            }
        });
    }

    /**
     * Gives the field name sent as the MergeSearch context. getSearchObject calls it once per
     * request with the same search type it switches on.
     */
    private String getSearchContext(MergeSearchType searchType) {
        String context = "";
        switch (searchType) {
            case ID:
                context = "display_id";
                break;
            case SUBJECT:
                context = "subject";
                break;
            case REQUESTER:
                context = "requester";
                break;
        }
        return context;
    }
}
