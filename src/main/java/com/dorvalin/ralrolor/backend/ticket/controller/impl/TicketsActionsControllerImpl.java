/*
 * Exposes bulk ticket actions (close, delete, restore, permanent delete, spam, unspam, assign) as
 * RxJava Completables that call static Fdclient methods when subscribed. Every method joins the
 * ticket ids into one comma-separated string, so ["12","15"] is sent as "12,15". The client's
 * success callback completes or fails the emitter, and its error callback goes through
 * CompletableErrorResponder. close and assign hand the raw response bytes to
 * PostResponseCompletableBytesResponder. delete, restore, deleteForever, spam and unSpam use an
 * inline callback that rejects a null response and otherwise decodes it with
 * postResponseCompletableActionForTicket.
 */
package com.dorvalin.ralrolor.backend.ticket.controller.impl;

import android.text.TextUtils;

import com.dorvalin.backend.domain.fdclient.Fdclient;
import com.dorvalin.ralrolor.backend.base.model.PostResponse;
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder;
import com.dorvalin.ralrolor.backend.common.PostResponseCompletableBytesResponder;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketActionsController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

import java.io.IOException;
import java.util.List;

public class TicketsActionsControllerImpl implements TicketActionsController {

    private final TicketController ticketController;

    public TicketsActionsControllerImpl(TicketController ticketController) {
        this.ticketController =ticketController;
    }

    @Override
    public Completable close(List<String> ticketAutoIds, boolean reopen) {
        // Completable.create defers the network call until subscription, so each subscribe sends a
        // new request. The client receives the negation of reopen: reopen=true passes false, and
        // reopen=false passes true.
        return Completable.create(emitter -> Fdclient.close(TextUtils.join(",", ticketAutoIds), !reopen,
                new PostResponseCompletableBytesResponder(emitter),
                new CompletableErrorResponder(emitter)));
    }

    @Override
    public Completable delete(List<String> ticketAutoIds) {
        // The inline success callback turns the response bytes into the Completable's outcome
        // instead of using the shared bytes responder.
        return Completable.create(emitter -> Fdclient.delete(TextUtils.join(",", ticketAutoIds),
                (response) -> {
                    // A null body counts as a failure with code 0, so subscribers never see a
                    // silent completion when the server returned nothing.
                    if (response != null)
                        try {
                            postResponseCompletableActionForTicket(response, emitter, ticketAutoIds);
                        } catch (IOException e) {
                            // A decode failure of the response bytes is reported through the
                            // emitter rather than thrown out of the client callback, where no
                            // subscriber would see it.
                            emitter.onError(e);

                        }
                    else
                        emitter.onError(new FdBackendException("No response", 0));
                },
                new CompletableErrorResponder(emitter)));
    }

    @Override
    public Completable restore(List<String> ticketAutoIds) {
        // Restore follows the same callback pattern as delete: a null body fails with code 0 and a
        // decoded PostResponse decides the outcome.
        return Completable.create(emitter -> Fdclient.restore(TextUtils.join(",", ticketAutoIds),
                (response) -> {
                    if (response != null)
                        try {
                            postResponseCompletableActionForTicket(response, emitter, ticketAutoIds);
                        } catch (IOException e) {
                            emitter.onError(e);

                        }
                    else
                        emitter.onError(new FdBackendException("No response", 0));
                },
                new CompletableErrorResponder(emitter)));
    }

    @Override
    public Completable deleteForever(List<String> ticketAutoIds) {
        // Same pattern as delete. Only the Fdclient entry point differs.
        return Completable.create(emitter -> Fdclient.deleteForever(TextUtils.join(",", ticketAutoIds),
                (response) -> {
                    if (response != null)
                        try {
                            postResponseCompletableActionForTicket(response, emitter, ticketAutoIds);
                        } catch (IOException e) {
                            emitter.onError(e);

                        }
                    else
                        emitter.onError(new FdBackendException("No response", 0));
                },
                new CompletableErrorResponder(emitter)));
    }

    @Override
    public Completable spam(List<String> ticketAutoIds) {
        // Same pattern as delete, calling the spam entry point.
        return Completable.create(emitter -> Fdclient.spam(TextUtils.join(",", ticketAutoIds),
                (response) -> {
                    if (response != null)
                        try {
                            postResponseCompletableActionForTicket(response, emitter, ticketAutoIds);
                        } catch (IOException e) {
                            emitter.onError(e);

                        }
                    else
                        emitter.onError(new FdBackendException("No response", 0));
                },
                new CompletableErrorResponder(emitter)));
    }

    @Override
    public Completable unSpam(List<String> ticketAutoIds) {
        // Same pattern as delete, calling the unspam entry point.
        return Completable.create(emitter -> Fdclient.unSpam(TextUtils.join(",", ticketAutoIds),
                (response) -> {
                    if (response != null)
                        try {
                            postResponseCompletableActionForTicket(response, emitter, ticketAutoIds);
                        } catch (IOException e) {
                            emitter.onError(e);

                        }
                    else
                        emitter.onError(new FdBackendException("No response", 0));
                },
                new CompletableErrorResponder(emitter)));
    }

    @Override
    public Completable assign(List<String> ticketAutoIds, String assignToUser) {
        // The assignee is passed to the client exactly as given, with no check for null or empty.
        // The response is judged by the shared bytes responder.
        return Completable.create(
            emitter ->
                Fdclient.assign(
                        TextUtils.join(",", ticketAutoIds),
                        assignToUser,
                        new PostResponseCompletableBytesResponder(emitter),
                        new CompletableErrorResponder(emitter)));
    }

    /**
     * Decodes the protobuf PostResponse and maps its code to the emitter: SUCCESS completes, and
     * ERROR or any other code fails with the server message and the code's numeric value.
     * Malformed bytes throw IOException to the caller, which reports it through the emitter.
     */
    private void postResponseCompletableActionForTicket(byte[] response, CompletableEmitter emitter,
                                                        List<String> ticketIds) throws IOException {
        PostResponse post = PostResponse.ADAPTER.decode(response);

        switch (post.code) {
            case SUCCESS:
                emitter.onComplete();
                break;
            // ERROR raises the same exception as the default branch, carrying the server text and
            // the numeric code.
            case ERROR:
                emitter.onError(new FdBackendException(post.message, post.code.getValue()));
                break;
            // Any other code fails the Completable with the server message and code.
            default:
                emitter.onError(new FdBackendException(post.message, post.code.getValue()));
                break;
        }
    }
}
