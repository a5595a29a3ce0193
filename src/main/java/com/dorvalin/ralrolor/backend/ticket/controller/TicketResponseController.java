/*
 * Contract for composing ticket responses: canned response folders and items, solution article
 * search, and templates and send calls for replies, forwards, notes and social channels. Each
 * lookup or send returns a Single with one model or an error; saveDraft alone returns a
 * Completable.
 */
package com.dorvalin.ralrolor.backend.ticket.controller;

import com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse;
import com.dorvalin.ralrolor.backend.ticket.model.Article;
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

import java.util.List;

public interface TicketResponseController {

    /*<-------------------------------------------Canned Resp Controller Methods------------------------------------------------------>*/

    Single<CannedResponseFolders> getCannedResponseFolders();

    Single<List<CannedResponseItem>> getCannedResponseFolderItems(String folderId);

    Single<CannedResponseItem> getCannedResponseItemDetail(String folderId, String itemId);

    /**
     * Takes the same folder and item ids as getCannedResponseItemDetail and likewise yields one
     * CannedResponseItem.
     */
    Single<CannedResponseItem> saveCannedResponseItemToRecentlyUsed(String folderId, String itemId);

    Single<List<CannedResponseItem>> searchForCannedResponse(String searchTerm ,String folderId);

    /**
     * The second argument is a long here, while searchReplySolutionArticles takes two strings with
     * the search term first.
     */
    Single<Solutions> searchSolutionArticles(String category, long searchCategory);

    Single<Article> getSolutionArticle(String folderId , String itemId);

    /*<-------------------------------------------Ticket Resp Controller Methods------------------------------------------------------>*/

    Single<Conversation> getLastConversationSinceId(String ticketId , String sinceId);

    Single<Solutions> searchReplySolutionArticles(String searchTerm , String category);

    Single<EmailTemplate> getReplyTemplate(String ticketId);

    Single<EmailTemplate> getReplyToForwardedConversationTemplate(String ticketId , String convId);

    Single<EmailTemplate> getForwardTemplate(String ticketId);

    Single<EmailTemplate> getForwardConversationTemplate(String ticketId , String convId);

    /**
     * The only template call that takes a source string in addition to ticket and conversation
     * ids.
     */
    Single<EmailTemplate> getNoteTemplate(String ticketId , String convId ,String source);

    Single<FBTemplate> getFacebookTemplate(String ticketId);

    /**
     * Facebook, Twitter and email replies each take their own request form plus a sinceId, and all
     * return a TicketResondedResponse.
     */
    Single<TicketResondedResponse> sendFacebookReply(String ticketId , FBReplyReqForm fbReplyReqForm , String sinceId);

    Single<TwitterTemplate> getTwitterTemplate(String ticketId);

    Single<TicketResondedResponse> sendTwitterReply(String ticketId , TwitterReplyReqForm twitterReplyReqForm , String sinceId);

    Single<TicketResondedResponse> sendReply(String ticketId , ReplyReqForm replyReqForm , String sinceId);

    /**
     * Forward-side sends return a Conversation rather than a TicketResondedResponse and take no
     * sinceId.
     */
    Single<Conversation> sendReplyToForwardedConversation(String ticketId , ReplyToFwdReqForm replyToFwdReqForm);

    /**
     * Shares the TicketResondedResponse result of the replies but takes a ticket subject and an
     * isReply flag instead of a sinceId.
     */
    Single<TicketResondedResponse> sendNote(String ticketId , NoteReqForm noteReqForm,String ticketSubject, boolean isReply );

    Single<Conversation> sendForward(String ticketId , FwdReqForm forwardTicketModel);

    /**
     * Same signature as sendForward; only the method name tells the two apart.
     */
    Single<Conversation> sendConversationForward(String ticketId , FwdReqForm forwardTicketModel);

    /**
     * Requester search yields an AgentListResponse from the bootstrap model package.
     */
    Single<AgentListResponse> searchRequesters(String searchQuery);

    Completable saveDraft(String ticketId , DraftReqForm draftReqModel);


}
