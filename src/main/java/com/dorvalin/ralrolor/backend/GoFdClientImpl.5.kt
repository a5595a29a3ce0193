package com.dorvalin.ralrolor.backend

import android.util.Pair
import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.search.MergeSearchType
import com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate
import com.dorvalin.ralrolor.backend.ticket.model.QuotedText
import com.dorvalin.ralrolor.backend.ticket.model.ThreadMessageListResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lf.v_2

open class GoFdClientImpl : FdClient {

    /**
     * Dispatchers.IO keeps the blocking Fdclient call off the caller's thread, and the request and
     * response are logged around it.
     */
    override suspend fun getMarketplaceData(attribute: String): String = withContext(Dispatchers.IO) {
        logRequest("getMarketplaceData", attribute)

        Fdclient.getMarketplaceData(attribute).also {
            logResponse("getMarketplaceData", it)
        }
    }

    private fun requestNoteTemplate(assignedAgentId: String, role: String, ticketId: String, callback: v_2<Any>) {
        // assignedAgentId must parse as a Long; otherwise toLong() throws here, before the request
        // is sent, and callback is never called.
        Fdclient.getNoteTemplate(
            assignedAgentId.toLong(),
            role,
            ticketId,
            { byteArray ->
                if (byteArray != null) {
                    // Only IOException from decoding goes to callback.a; any other exception
                    // escapes the lambda. A null payload becomes FdBackendException, so each
                    // payload ends in exactly one of callback.c or callback.a.
                    try {
                        val emailTemplate = EmailTemplate.ADAPTER.decode(byteArray)
                        callback.c(emailTemplate.toModel())
                    } catch (e: IOException) {
                        callback.a(e)
                    }
                } else {
                    callback.a(FdBackendException())
                }
            },
            SingleErrorResponder(callback)
        )
    }

    private fun requestPrimaryTicketNote(ticketId: String, callback: v_2<Any>) {
        // This lookup runs on the calling thread, so callback is answered before the method
        // returns.
        val noteId = Fdclient.primaryTicketNote(ticketId)
        if (noteId != null) {
            callback.c(noteId)
        } else {
            callback.a(FdBackendException())
        }
    }

    override suspend fun getPrimeAssociationTicket(ticketId: String): Ticket = withContext(Dispatchers.IO) {
        log("getPrimeAssociationTicket") {
            getPrimeAssociationTicketRequest(ticketId)
        }
    }

    override suspend fun getQuotedText(conversationId: String): QuotedText = withContext(Dispatchers.IO) {
        log("getQuotedText") {
            getQuotedTextRequest(conversationId)
        }
    }

    private fun requestQuotedText(conversationId: String, callback: v_2<Any>) {
        Fdclient.getQuotedText(
            conversationId,
            { byteArray ->
                if (byteArray != null) {
                    try {
                        val quotedText = QuotedText.ADAPTER.decode(byteArray)
                        callback.c(quotedText.toModel())
                    } catch (e: IOException) {
                        callback.a(e)
                    }
                } else {
                    callback.a(FdBackendException())
                }
            },
            SingleErrorResponder(callback)
        )
    }

    override suspend fun getRecentSearches(): RecentList = withContext(Dispatchers.IO) {
        logRequest("getRecentSearches")

        // recentList is read as soon as getRecentSearches returns, so only a result delivered to
        // the responder before then counts; if none arrives, the call ends in FdBackendException.
        var recentList: RecentList? = null
        @Suppress("SpellCheckingInspection")
        Fdclient.getRecentSearches(
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.RecentList.ADAPTER) {
                recentList = it.toModel()
            },
            CoroutineErrorResponder(Exception("getRecentSearches"))
        )
        logResponse("getRecentSearches", recentList)
        recentList ?: throw FdBackendException()
    }

    override suspend fun getRemainingThreadMessage(threadId: String, nextToken: String): ThreadMessageListResponse =
        withContext(Dispatchers.IO) {
            log("getRemainingThreadMessage") {
                getRemainingThreadMessageRequest(threadId, nextToken)
            }
        }

    override suspend fun getRemainingTicketConversations(ticketId: String, page: Int): TicketConversations =
        withContext(Dispatchers.IO) {
            log("getRemainingTicketConversations") {
                getRemainingTicketConversationsRequest(ticketId, page)
            }
        }

    private fun requestReplyTemplate(ticketId: String, callback: v_2<Any>) {
        Fdclient.getReplyTemplate(
            ticketId,
            { byteArray ->
                if (byteArray != null) {
                    try {
                        val emailTemplate = EmailTemplate.ADAPTER.decode(byteArray)
                        callback.c(emailTemplate.toModel())
                    } catch (e: IOException) {
                        callback.a(e)
                    }
                } else {
                    callback.a(FdBackendException())
                }
            },
            SingleErrorResponder(callback)
        )
    }

    private fun requestReplyToForwardedTemplate(
        replyToForwardedKey: String,
        ticketId: String,
        callback: v_2<Any>
    ) {
        Fdclient.getConvReplyToFwdTemplate(
            replyToForwardedKey,
            ticketId,
            { byteArray ->
                if (byteArray != null) {
                    try {
                        val emailTemplate = EmailTemplate.ADAPTER.decode(byteArray)
                        callback.c(emailTemplate.toModel())
                    } catch (e: IOException) {
                        callback.a(e)
                    }
                } else {
                    callback.a(FdBackendException())
                }
            },
            SingleErrorResponder(callback)
        )
    }

    private fun getSearchContext(mergeSearchType: MergeSearchType): String {
        // The when has no else branch, so adding a MergeSearchType constant stops compilation
        // until it is mapped here. Each value names the field the merge search matches on.
        return when (mergeSearchType) {
            MergeSearchType.ID -> {
                "display_id"
            }
            MergeSearchType.SUBJECT -> {
                "subject"
            }
            MergeSearchType.REQUESTER -> {
                "requester"
            }
        }
    }

    /**
     * Get search object.
     *
     * @return MergeSearch
     */
    private fun getSearchObject(text: String, mergeSearchType: MergeSearchType): MergeSearch {
        return when (mergeSearchType) {
            MergeSearchType.ID -> {
                // ID and SUBJECT pass the text through unchanged and send an empty requester list.
                MergeSearch("$text", "merge", getSearchContext(mergeSearchType), emptyList())
            }
            MergeSearchType.SUBJECT -> {
                MergeSearch("$text", "merge", getSearchContext(mergeSearchType), emptyList())
            }
            MergeSearchType.REQUESTER -> {
                // The requester search sends an empty query and a list holding only this one id;
                // text must parse as a Long, or toLong() throws NumberFormatException before any
                // MergeSearch is built.
                val requestersList = mutableListOf<Long>()
                requestersList.add(text.toLong())
                MergeSearch("", "merge", getSearchContext(mergeSearchType), requestersList)
            }
        }
    }

    /**
     * Same contract as requestPrimaryTicketNote: a null id is reported as FdBackendException.
     */
    private fun requestSecondaryTicketNote(ticketId: String, callback: v_2<Any>) {
        val noteId = Fdclient.secondaryTicketNote(ticketId)
        if (noteId != null) {
            callback.c(noteId)
        } else {
            callback.a(FdBackendException())
        }
    }

    override suspend fun getSelectedSearchSortOption(): SelectedSortFields = withContext(Dispatchers.IO) {
        logRequest("getSelectedSearchSortOption")

        // Same pattern as getRecentSearches: only a result set before the call returns is seen,
        // and none means FdBackendException.
        var selectedSortFields: SelectedSortFields? = null
        @Suppress("SpellCheckingInspection")
        Fdclient.getSelectedSearchSortOption(
            CoroutineByteResponder(com.dorvalin.ralrolor.backend.ticket.model.SelectedSortFields.ADAPTER) {
                selectedSortFields = it.toModel()
            },
            CoroutineErrorResponder(Exception("getSelectedSearchSortOption"))
        )
        logResponse("getSelectedSearchSortOption", selectedSortFields)
        selectedSortFields ?: throw FdBackendException()
    }

    private fun requestSelectedSortFilters(callback: v_2<Any>) {
        @Suppress("SpellCheckingInspection")
        Fdclient.getSelectedSortOption(
            { byteArray ->
                if (byteArray != null) {
                    try {
                        val selectedSortFields =
                            com.dorvalin.ralrolor.backend.ticket.model.SelectedSortFields.ADAPTER.decode(byteArray).toModel()
                        // android.util.Pair with sortBy first and orderBy second; callers read the
                        // fields in that order.
                        callback.c(Pair(selectedSortFields.sortBy, selectedSortFields.orderBy))
                    } catch (e: IOException) {
                        callback.a(e)
                    }
                }
            },
            SingleErrorResponder(callback)
        )
    }
}
