/*
 * Wraps the client's reply, forward, note, draft, canned-response, solution-article, social-reply
 * and conversation calls as RxJava Singles, plus one Completable. Each method encodes any request
 * form with its ADAPTER and passes it to the matching Fdclient call. Each call gets a success
 * callback and a SingleErrorResponder or CompletableErrorResponder built on the same emitter. The
 * success callback decodes the returned bytes into the method's return type. A null payload
 * becomes FdBackendException, and a decode IOException is passed on unchanged as the error. Work
 * starts only on subscription and is repeated for every new subscription.
 */
package com.dorvalin.ralrolor.backend.ticket.controller.impl;

import com.dorvalin.backend.domain.fdclient.Fdclient;
import com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse;
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder;
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.model.Article;
import com.dorvalin.ralrolor.backend.ticket.model.CannedResponseFolder;
import com.dorvalin.ralrolor.backend.ticket.model.CannedResponseFolders;
import com.dorvalin.ralrolor.backend.ticket.model.CannedResponseItem;
import com.dorvalin.ralrolor.backend.ticket.model.Conversation;
import com.dorvalin.ralrolor.backend.ticket.model.DraftReqForm;
import com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate;
import com.dorvalin.ralrolor.backend.ticket.model.FBReplyReqForm;
import com.dorvalin.ralrolor.backend.ticket.model.FBTemplate;
import com.dorvalin.ralrolor.backend.ticket.model.FwdReqForm;
import com.dorvalin.ralrolor.backend.ticket.model.NoteReqForm;
import com.dorvalin.ralrolor.backend.ticket.model.ReplyReqForm;
import com.dorvalin.ralrolor.backend.ticket.model.ReplyToFwdReqForm;
import com.dorvalin.ralrolor.backend.ticket.model.Solutions;
import com.dorvalin.ralrolor.backend.ticket.model.TicketResondedResponse;
import com.dorvalin.ralrolor.backend.ticket.model.TwitterReplyReqForm;
import com.dorvalin.ralrolor.backend.ticket.model.TwitterTemplate;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.List;

/**
 * Implementation of TicketResponseController.
 */

public class TicketResponseControllerImpl implements TicketResponseController {

    /**
     * {@inheritDoc}
     */
    @Override
    public Single<AgentListResponse> searchRequesters(String searchString) {
        // Emits the decoded AgentListResponse as a whole, unlike the canned-response methods
        // below, which unwrap a field.
        return Single.create(emitter ->
                Fdclient.searchRequesters(searchString, bytes -> {
                    if (bytes != null) {
                        try {
                            emitter.onSuccess(AgentListResponse.ADAPTER.decode(bytes));
                        } catch (IOException ex) {
                            // Decode failures are passed on as the IOException itself, not wrapped
                            // in FdBackendException, so a subscriber can tell an unreadable
                            // payload from a missing one.
                            emitter.onError(ex);
                        }
                    } else {
                        emitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(emitter)));
    }

    @Override
    public Single<EmailTemplate> getReplyTemplate(String ticketId) {
        // The ticket id is passed through as text; compare getNoteTemplate, which parses it to a
        // long first.
        return Single.create(emitter ->
                Fdclient.getReplyTemplate(ticketId, bytes -> {
                    if (bytes != null) {
                        try {
                            emitter.onSuccess(EmailTemplate.ADAPTER.decode(bytes));
                        } catch (IOException ex) {
                            emitter.onError(ex);
                        }
                    } else {
                        emitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(emitter)));
    }

    @Override
    public Single<TicketResondedResponse> sendReply(final String ticketId, final ReplyReqForm replyRequest, final String idempotencyKey) {
        // The idempotency key is forwarded unchanged beside the encoded form, not inside it. Each
        // resubscription sends the same key again with a new call.
        return Single.create(emitter ->
                Fdclient.sendReply(ticketId, ReplyReqForm.ADAPTER.encode(replyRequest), idempotencyKey, bytes -> {
                    if (bytes != null) {
                        try {
                            emitter.onSuccess(TicketResondedResponse.ADAPTER.decode(bytes));
                        } catch (IOException ex) {
                            emitter.onError(ex);
                        }
                    } else {
                        emitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(emitter)));
    }

    @Override
    public Completable saveDraft(final String ticketId, final DraftReqForm draftRequest) {
        // Only the presence of a payload matters here: any non-null bytes complete the
        // Completable, and their content is never decoded.
        return Completable.create(emitter ->
                Fdclient.saveDraft(ticketId, DraftReqForm.ADAPTER.encode(draftRequest), bytes -> {
                    if (bytes != null) {
                        emitter.onComplete();
                    } else {
                        // A null payload fails the save, even though a successful save carries no
                        // data the caller uses.
                        emitter.onError(new FdBackendException());
                    }
                }, new CompletableErrorResponder(emitter)));
    }

    @Override
    public Single<EmailTemplate> getForwardTemplate(final String mergeNoteId) {
        // Takes a single id and no ticket id, unlike getForwardConversationTemplate, which sends
        // both.
        return Single.create(emitter ->
                Fdclient.getFwdTemplate(mergeNoteId, bytes -> {
                    if (bytes != null) {
                        try {
                            emitter.onSuccess(EmailTemplate.ADAPTER.decode(bytes));
                        } catch (IOException ex) {
                            emitter.onError(ex);
                        }
                    } else {
                        emitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(emitter)));
    }

    @Override
    public Single<Conversation> sendForward(final String ticketId, final FwdReqForm fwdRequest) {
        // Uses the same Fdclient.sendForward call as sendConversationForward, and decodes the
        // result as a Conversation.
        return Single.create(emitter ->
                Fdclient.sendForward(ticketId, FwdReqForm.ADAPTER.encode(fwdRequest), bytes -> {
                    if (bytes != null) {
                        try {
                            emitter.onSuccess(Conversation.ADAPTER.decode(bytes));
                        } catch (IOException ex) {
                            emitter.onError(ex);
                        }
                    } else {
                        emitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(emitter)));
    }

    @Override
    public Single<CannedResponseFolders> getCannedResponseFolders() {
        // Takes no arguments; the whole folder list comes back in one payload and is decoded into
        // CannedResponseFolders.
        return Single.create(emitter -> {
            Fdclient.getCannedResponseFolders(bytes -> {
                if (bytes != null) {
                    try {
                        emitter.onSuccess(CannedResponseFolders.ADAPTER.decode(bytes));
                    } catch (IOException e) {
                        emitter.onError(e);
                    }
                } else {
                    // Null bytes count as a backend failure here too, not as an empty folder list.
                    emitter.onError(new FdBackendException());
                }
            }, new SingleErrorResponder<>(emitter));
        });
    }

    @Override
    public Single<List<CannedResponseItem>> getCannedResponseFolderItems(String folderId) {
        // Decodes a full CannedResponseFolder but emits only its items list, dropping the folder's
        // own fields.
        return Single.create(singleEmitter -> {
            Fdclient.getCannedResponseFolderDetail(folderId, bytes -> {
                if (bytes != null) {
                    try {
                        singleEmitter.onSuccess(CannedResponseFolder.ADAPTER.decode(bytes).items);
                    } catch (IOException e) {
                        singleEmitter.onError(e);
                    }
                } else {
                    singleEmitter.onError(new FdBackendException());
                }
            }, new SingleErrorResponder<>(singleEmitter));
        });
    }

    @Override
    public Single<List<CannedResponseItem>> searchForCannedResponse(String folderId, String searchTerm) {
        // Search results come back in the same CannedResponseFolder shape as a folder's detail, so
        // they are decoded and unwrapped to items the same way.
        return Single.create(singleEmitter -> {
            Fdclient.getCannedResponseSearch(folderId, searchTerm, bytes -> {
                if (bytes != null) {
                    try {
                        singleEmitter.onSuccess(CannedResponseFolder.ADAPTER.decode(bytes).items);
                    } catch (IOException e) {
                        singleEmitter.onError(e);
                    }
                } else {
                    singleEmitter.onError(new FdBackendException());
                }
            }, new SingleErrorResponder<>(singleEmitter));
        });
    }

    @Override
    public Single<CannedResponseItem> getCannedResponseItemDetail(String folderId, String itemId) {
        // Fetches one item by folder id and item id; both are passed on as strings without any
        // checks here.
        return Single.create(singleEmitter -> {
            Fdclient.getCannedResponseItemDetail(folderId, itemId, bytes -> {
                if (bytes != null) {
                    try {
                        singleEmitter.onSuccess(CannedResponseItem.ADAPTER.decode(bytes));
                    } catch (IOException e) {
                        singleEmitter.onError(e);
                    }
                } else {
                    singleEmitter.onError(new FdBackendException());
                }
            }, new SingleErrorResponder<>(singleEmitter));
        });
    }

    @Override
    public Single<CannedResponseItem> saveCannedResponseItemToRecentlyUsed(String folderId, String itemId) {
        // Calls linkCannedResponseItem and emits the item decoded from the response, rather than
        // echoing back the ids it was given.
        return Single.create(singleEmitter -> {
            Fdclient.linkCannedResponseItem(folderId, itemId, bytes -> {
                if (bytes != null) {
                    try {
                        singleEmitter.onSuccess(CannedResponseItem.ADAPTER.decode(bytes));
                    } catch (IOException e) {
                        singleEmitter.onError(e);
                    }
                } else {
                    singleEmitter.onError(new FdBackendException());
                }
            }, new SingleErrorResponder<>(singleEmitter));
        });
    }

    @Override
    public Single<EmailTemplate> getNoteTemplate(String ticketId, String noteType, String mergeNoteId) {
        // Long.parseLong runs inside the create lambda. A non-numeric ticket id therefore reaches
        // the subscriber as a NumberFormatException error, and no client call is made.
        return Single.create(singleEmitter ->
                Fdclient.getNoteTemplate(Long.parseLong(ticketId), noteType, mergeNoteId, bytes -> {
                    if (bytes != null) {
                        try {
                            singleEmitter.onSuccess(EmailTemplate.ADAPTER.decode(bytes));
                        } catch (IOException ex) {
                            singleEmitter.onError(ex);
                        }
                    } else {
                        singleEmitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(singleEmitter)));
    }

    @Override
    public Single<TicketResondedResponse> sendNote(String ticketId, NoteReqForm noteRequest, String idempotencyKey, boolean isPrivate) {
        // isPrivate and the idempotency key go to the client as separate arguments, not inside the
        // encoded NoteReqForm.
        return Single.create(emitter ->
                Fdclient.sendNote(ticketId, NoteReqForm.ADAPTER.encode(noteRequest), idempotencyKey, isPrivate, bytes -> {
                    if (bytes != null) {
                        try {
                            emitter.onSuccess(TicketResondedResponse.ADAPTER.decode(bytes));
                        } catch (IOException ex) {
                            emitter.onError(ex);
                        }
                    } else {
                        emitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(emitter)));
    }


    @Override
    public Single<Solutions> searchSolutionArticles(String searchTerm, long portalId) {
        // Takes the portal id as a long, while searchReplySolutionArticles and getSolutionArticle
        // take it as a string.
        return Single.create(singleEmitter ->
                Fdclient.searchSolutions(searchTerm, portalId, bytes -> {
                    if (bytes != null) {
                        try {
                            singleEmitter.onSuccess(Solutions.ADAPTER.decode(bytes));
                        } catch (IOException ex) {
                            singleEmitter.onError(ex);
                        }
                    } else {
                        singleEmitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(singleEmitter)));
    }

    @Override
    public Single<Solutions> searchReplySolutionArticles(String searchTerm, String portalId) {
        // Calls insertSolutions with a fixed third argument of 1L, which callers cannot change
        // through this method.
        return Single.create(singleEmitter ->
                Fdclient.insertSolutions(searchTerm, portalId, 1L, bytes -> {
                    if (bytes != null) {
                        try {
                            singleEmitter.onSuccess(Solutions.ADAPTER.decode(bytes));
                        } catch (IOException ex) {
                            singleEmitter.onError(ex);
                        }
                    } else {
                        singleEmitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(singleEmitter)));
    }

    @Override
    public Single<Article> getSolutionArticle(String portalId, String articleId) {
        // Fetches a single article by portal id and article id, and decodes it as an Article.
        return Single.create(singleEmitter ->
                Fdclient.viewSolutionArticle(portalId, articleId, bytes -> {
                    if (bytes != null) {
                        try {
                            singleEmitter.onSuccess(Article.ADAPTER.decode(bytes));
                        } catch (IOException ex) {
                            singleEmitter.onError(ex);
                        }
                    } else {
                        singleEmitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(singleEmitter)));
    }

    @Override
    public Single<TwitterTemplate> getTwitterTemplate(String ticketId) {
        // Twitter uses its own template type, TwitterTemplate, instead of the EmailTemplate used
        // for email replies.
        return Single.create(singleEmitter ->
                Fdclient.getTwitterTemplate(ticketId, bytes -> {
                    if (bytes != null) {
                        try {
                            singleEmitter.onSuccess(TwitterTemplate.ADAPTER.decode(bytes));
                        } catch (IOException e) {
                            singleEmitter.onError(e);
                        }
                    } else {
                        singleEmitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(singleEmitter)));
    }

    @Override
    public Single<TicketResondedResponse> sendTwitterReply(final String ticketId, final TwitterReplyReqForm twitterRequest, final String idempotencyKey) {
        // Mirrors sendReply: it sends the encoded form plus the idempotency key and decodes the
        // result into TicketResondedResponse.
        return Single.create(emitter ->
                Fdclient.sendTwitterReply(ticketId, TwitterReplyReqForm.ADAPTER.encode(twitterRequest), idempotencyKey, bytes -> {
                    if (bytes != null) {
                        try {
                            emitter.onSuccess(TicketResondedResponse.ADAPTER.decode(bytes));
                        } catch (IOException ex) {
                            emitter.onError(ex);
                        }
                    } else {
                        emitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(emitter)));
    }

    @Override
    public Single<FBTemplate> getFacebookTemplate(String ticketId) {
        // Follows the same fetch-and-decode pattern as getTwitterTemplate, with FBTemplate as the
        // result type.
        return Single.create(singleEmitter ->
                Fdclient.getFBTemplate(ticketId, bytes -> {
                    if (bytes != null) {
                        try {
                            singleEmitter.onSuccess(FBTemplate.ADAPTER.decode(bytes));
                        } catch (IOException e) {
                            singleEmitter.onError(e);
                        }
                    } else {
                        singleEmitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(singleEmitter)));
    }

    @Override
    public Single<TicketResondedResponse> sendFacebookReply(final String ticketId, final FBReplyReqForm fbReplyRequest, final String idempotencyKey) {
        // Mirrors sendTwitterReply with the Facebook form; the idempotency key again travels as
        // its own argument.
        return Single.create(emitter ->
                Fdclient.sendFBReply(ticketId, FBReplyReqForm.ADAPTER.encode(fbReplyRequest), idempotencyKey, bytes -> {
                    if (bytes != null) {
                        try {
                            emitter.onSuccess(TicketResondedResponse.ADAPTER.decode(bytes));
                        } catch (IOException ex) {
                            emitter.onError(ex);
                        }
                    } else {
                        emitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(emitter)));
    }

    @Override
    public Single<EmailTemplate> getForwardConversationTemplate(String ticketId, String conversationId) {
        // Unlike getForwardTemplate, the template is requested for one conversation of the ticket,
        // so both ids are sent.
        return Single.create(singleEmitter ->
                Fdclient.getConvFwdTemplate(ticketId, conversationId, bytes -> {
                    if (bytes != null) {
                        try {
                            singleEmitter.onSuccess(EmailTemplate.ADAPTER.decode(bytes));
                        } catch (IOException e) {
                            singleEmitter.onError(e);
                        }
                    } else {
                        singleEmitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(singleEmitter)));
    }

    @Override
    public Single<Conversation> sendConversationForward(String ticketId, FwdReqForm fwdRequest) {
        // Shares its client call and decoding with sendForward; the two methods differ only in
        // name.
        return Single.create(emitter ->
                Fdclient.sendForward(ticketId, FwdReqForm.ADAPTER.encode(fwdRequest), bytes -> {
                    if (bytes != null) {
                        try {
                            emitter.onSuccess(Conversation.ADAPTER.decode(bytes));
                        } catch (IOException ex) {
                            emitter.onError(ex);
                        }
                    } else {
                        emitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(emitter)));
    }

    @Override
    public Single<EmailTemplate> getReplyToForwardedConversationTemplate(String ticketId, String conversationId) {
        // Has the same shape as getForwardConversationTemplate but calls
        // getConvReplyToFwdTemplate.
        return Single.create(singleEmitter ->
                Fdclient.getConvReplyToFwdTemplate(ticketId, conversationId, bytes -> {
                    if (bytes != null) {
                        try {
                            singleEmitter.onSuccess(EmailTemplate.ADAPTER.decode(bytes));
                        } catch (IOException e) {
                            singleEmitter.onError(e);
                        }
                    } else {
                        singleEmitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(singleEmitter)));
    }

    @Override
    public Single<Conversation> sendReplyToForwardedConversation(String ticketId, ReplyToFwdReqForm replyToFwdRequest) {
        // Encodes a ReplyToFwdReqForm and decodes the reply as a Conversation.
        return Single.create(singleEmitter ->
                Fdclient.sendReplyToForward(ticketId, ReplyToFwdReqForm.ADAPTER.encode(replyToFwdRequest), bytes -> {
                    if (bytes != null) {
                        try {
                            singleEmitter.onSuccess(Conversation.ADAPTER.decode(bytes));
                        } catch (IOException ex) {
                            singleEmitter.onError(ex);
                        }
                    } else {
                        singleEmitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(singleEmitter)));
    }

    /**
     * Sends the conversation id the caller already holds along with the ticket id.
     */
    @Override
    public Single<Conversation> getLastConversationSinceId(String ticketId, String lastConversationId) {
        // The response is decoded as one Conversation, not a list.
        return Single.create(singleEmitter ->
                Fdclient.getLastConversationSinceId(ticketId, lastConversationId, bytes -> {
                    if (bytes != null) {
                        try {
                            singleEmitter.onSuccess(Conversation.ADAPTER.decode(bytes));
                        } catch (IOException e) {
                            singleEmitter.onError(e);
                        }
                    } else {
                        // A null payload fails the Single, because a Single cannot complete
                        // without a value.
                        singleEmitter.onError(new FdBackendException());
                    }
                }, new SingleErrorResponder<>(singleEmitter)));
    }

}
