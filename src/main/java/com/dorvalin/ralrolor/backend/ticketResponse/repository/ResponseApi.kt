/*
 * Declares the Retrofit HTTP endpoints behind ticket responses. They fetch reply, forward,
 * reply-to-forward and canned-response templates, post replies, notes, forwards, and Facebook and
 * Twitter replies, and manage a ticket's draft. The RxJava Single and Completable calls report a
 * failed request as an error signal, while the suspend calls return the parsed body or throw.
 * Paths that begin with a slash resolve against the host root, and the two without one resolve
 * against the base URL's path.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.repository

import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseFolderDetailResponse
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseFolderResponse
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseItemDetail
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.SearchCannedResponse
import com.dorvalin.ralrolor.backend.ticketResponse.model.TicketDraft
import com.dorvalin.ralrolor.backend.ticketResponse.model.addNote.NoteRequestFormModel
import com.dorvalin.ralrolor.backend.ticketResponse.model.facebook.FBReplyRequestForm
import com.dorvalin.ralrolor.backend.ticketResponse.model.forward.ForwardBodyRequestForm
import com.dorvalin.ralrolor.backend.ticketResponse.model.forward.ForwardTemplateResponse
import com.dorvalin.ralrolor.backend.ticketResponse.model.reply.DraftRequestBodyForm
import com.dorvalin.ralrolor.backend.ticketResponse.model.reply.ReplyBodyRequestForm
import com.dorvalin.ralrolor.backend.ticketResponse.model.reply.ReplyToForwardBodyRequestForm
import com.dorvalin.ralrolor.backend.ticketResponse.model.replyTemplate.ReplyTemplateResponse
import com.dorvalin.ralrolor.backend.ticketResponse.model.twitter.TwitterHandleResponse
import com.dorvalin.ralrolor.backend.ticketResponse.model.twitter.TwitterReplyRequestForm
import com.dorvalin.ralrolor.backend.ticketResponse.model.whatsApp.WhatsAppChannel
import com.dorvalin.ralrolor.backend.ticketResponse.model.whatsApp.WhatsAppReplyRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Completable
import io.reactivex.Single

interface ResponseApi {

    /**
     * The path puts a conversation id in {id}, as getForwardConversationTemplate does, while the
     * template calls that follow put a ticket id there.
     */
    @GET("/api/_/conversations/{id}/reply_to_forward_template")
    fun getConversationReplyToForward(@Path("id") id: String): Single<ForwardTemplateResponse>

    @GET("/api/_/conversations/{id}/forward_template")
    fun getForwardConversationTemplate(@Path("id") id: String): Single<ForwardTemplateResponse>

    @GET("/api/_/tickets/{id}/reply_template")
    fun getReplyTemplate(@Path("id") id: String): Single<ReplyTemplateResponse>

    @GET("/api/_/tickets/{id}/latest_note_forward_template")
    fun getForwardTemplate(@Path("id") id: String): Single<ForwardTemplateResponse>

    @GET("/api/_/twitter_handles")
    fun getTwitterHandle(): Single<TwitterHandleResponse>

    @GET("api/_/canned_response_folders/{id}")
    fun getCannedResponseFolderDetailResponse(@Path("id") id: String): Single<CannedResponseFolderDetailResponse>

    /**
     * include has a default but ticketId comes after it. Callers keeping the default must
     * therefore pass ticketId by name, for example getCannedResponseItemDetail(itemId, ticketId =
     * id).
     */
    @GET("/api/_/canned_responses/{itemId}")
    fun getCannedResponseItemDetail(
        @Path("itemId") itemId: String,
        @Query("include") include: String = "evaluated_response",
        @Query("ticket_id") ticketId: String
    ): Single<CannedResponseItemDetail>

    /**
     * ticketId goes as a separate query parameter next to the search string, and Retrofit
     * URL-encodes both values.
     */
    @GET("/api/_/canned_responses/search")
    fun getCannedResponseSearch(
        @Query("search_string") searchString: String,
        @Query("ticket_id") ticketId: String,
    ): Single<SearchCannedResponse>

    @GET("/api/_/canned_response_folders")
    fun getCannedResponseFolders(): Single<CannedResponseFolderResponse>

    /**
     * As a suspend call it returns the parsed WhatsAppChannel directly and throws on failure
     * rather than emitting an error.
     */
    @GET("/api/_/channels/{channelId}")
    suspend fun getWhatsAppChannel(@Path("channelId") id: String): WhatsAppChannel

    /**
     * Single<Unit> ignores any response body. A non-2xx status reaches subscribers as an
     * HttpException error.
     */
    @POST("/api/_/tickets/{id}/reply")
    fun sendReply(@Path("id") id: String, @Body bodyForm: ReplyBodyRequestForm): Single<Unit>

    @POST("/api/_/tickets/{id}/facebook_reply")
    fun sendFacebookReply(@Path("id") id: String, @Body bodyForm: FBReplyRequestForm): Single<Unit>

    @POST("/api/_/tickets/{id}/tweet")
    fun sendTwitterReply(@Path("id") id: String, @Body bodyForm: TwitterReplyRequestForm): Single<Unit>

    @POST("/api/_/tickets/{id}/forward")
    fun sendForward(@Path("id") id: String, @Body bodyForm: ForwardBodyRequestForm): Single<Unit>

    @POST("/api/_/tickets/{id}/reply_to_forward")
    fun sendReplyToForward(
        @Path("id") id: String,
        @Body bodyForm: ReplyToForwardBodyRequestForm
    ): Single<Unit>

    @POST("/api/_/tickets/{id}/notes")
    fun sendNote(@Path("id") id: String, @Body bodyForm: NoteRequestFormModel): Single<Unit>

    /**
     * Returns Response<Unit> instead of throwing, so a non-2xx status comes back as a normal
     * result and the caller must check isSuccessful.
     */
    @DELETE("api/_/tickets/{id}/draft")
    suspend fun deleteReplyDraft(@Path("id") id: String): Response<Unit>

    @GET("/api/_/tickets/{id}/draft")
    suspend fun getDraft(@Path("id") id: String): TicketDraft

    /**
     * The Completable completes on a 2xx status and errors otherwise. getDraft and
     * deleteReplyDraft use the same tickets/{id}/draft path pattern.
     */
    @POST("/api/_/tickets/{id}/draft")
    fun saveDraft(@Path("id") id: String, @Body body: DraftRequestBodyForm): Completable

    /**
     * It declares no return type, so the body is ignored, and a non-2xx status throws from the
     * suspend call. The segment is channel-reply, with a hyphen, unlike the underscored segments
     * elsewhere.
     */
    @POST("/api/_/tickets/{ticketId}/channel-reply")
    suspend fun sendWhatsAppReply(
        @Path("ticketId") ticketId: String,
        @Body reply: WhatsAppReplyRequest
    )
}
