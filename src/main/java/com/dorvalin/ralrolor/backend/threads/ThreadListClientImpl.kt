/*
 * Turns thread DTOs into ThreadItem view models, each tagged with the actions the current agent
 * may take, and forwards delete and rename requests to the thread response cache. Listing and
 * renaming first fetch the current agent from the bootstrap repository. They then pass it to
 * toThreadItem, which looks up the ticket's agent to fill in the creator and decides which rename
 * and delete actions apply to each thread. A list response always reports no next page and copies
 * the total count from the request's pagination.
 */
package com.dorvalin.ralrolor.backend.threads

import app.datetime.DateUtils
import app.datetime.normalizeTimeZone
import app.threads.ThreadDeleteResponse
import app.threads.ThreadListResponse
import app.threads.getThreadType
import app.threads.toLocalizedString
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.ralrolor.backend.bootstrap.model.agent.AgentResponse
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache
import com.dorvalin.ralrolor.backend.toUserThread
import com.dorvalin.threads.list.domain.ThreadListClient
import com.dorvalin.threads.model.Action
import com.dorvalin.threads.model.EmailIds
import com.dorvalin.threads.model.ThreadItem
import com.dorvalin.threads.model.ThreadsAction
import dto.ThreadDto
import dto.ThreadListDto
import java.util.TimeZone

class ThreadListClientImpl(
    private val threadResponseCache: ThreadResponseCache,
    private val agentUseCase: AgentUseCase,
    private val bootstrapRepository: BootstrapRepository
) : ThreadListClient {

    /**
     * Rename needs the edit-note ability or creatorship, and is never offered for discussions.
     * Delete depends only on the edit-conversation ability, so a creator without that ability
     * cannot delete.
     */
    private fun eligibleActionsForThreadList(
        response: AgentResponse,
        isCreator: Boolean,
        isDiscussion: Boolean
    ): List<ThreadsAction> {
        val eligible = mutableListOf<ThreadsAction>()
        if (!isDiscussion && (response.agentDto.hasEditNoteAbility() || isCreator)) eligible.add(ThreadsAction.RENAME_THREAD)
        if (response.agentDto.hasEditConversationAbility()) eligible.add(ThreadsAction.DELETE_THREAD)
        return eligible
    }

    /**
     * Forwarding is the only create action. It is offered when the agent has the forward-ticket
     * ability; otherwise the list is empty.
     */
    private fun eligibleThreadCreateActions(response: AgentResponse): List<Action> {
        val eligible = mutableListOf<Action>()
        if (response.agentDto.hasForwardTicketAbility()) eligible.add(Action.START_FORWARD_THREAD)
        return eligible
    }

    private suspend fun toThreadItem(threadData: ThreadDto, response: AgentResponse): ThreadItem {
        // A non-numeric ticket id becomes null here instead of throwing. The agent returned
        // becomes the thread's creator.
        val agent = agentUseCase.getAgentForTicket(threadData.ticketId.toLongOrNull())
        val thread =
            agent.toUserThread()
        // The current agent's contact time zone is used when set. Otherwise the JVM default zone
        // id formats both timestamps.
        val timeZone =
            response.agentDto.contact.timeZone ?: TimeZone.getDefault().id
        // The creator's string id is compared with the current agent's numeric id rendered as
        // text, so an id of 42 matches "42".
        val isCreator = thread.id == response.agentDto.id.toString()

        // Timestamps that cannot be formatted become empty strings instead of failing the whole
        // mapping.
        return ThreadItem(
            id = threadData.id,
            type = threadData.type.getThreadType(),
            title = toLocalizedString(threadData.type, threadData.displayText),
            createdAt = DateUtils.formatTimestamp(
                threadData.createdAt,
                normalizeTimeZone(timeZone)
            ) ?: "",
            updatedAt = DateUtils.formatTimestamp(
                threadData.updatedAt,
                normalizeTimeZone(timeZone)
            ) ?: "",
            creator = thread,
            threadActions = eligibleActionsForThreadList(
                response,
                isCreator,
                threadData.type == "discussion"
            ),
            emailIds = threadData.emailIds.to?.let {
                // Only the to-addresses are carried over. When they are null, an empty EmailIds is
                // used.
                EmailIds(
                    to = it
                )
            } ?: EmailIds(),
            ticketId = threadData.ticketId
        )
    }

    /**
     * The request is passed through to the cache unchanged, and the cache's response is returned
     * as is.
     */
    override suspend fun deleteThread(
        threadId: String,
        deleteRequest: ThreadDeleteResponse
    ): ThreadDeleteResponse {
        return threadResponseCache.postThreadItemDelete(threadId, deleteRequest)
    }

    /**
     * The current agent is fetched once and reused for every thread. Each thread still makes its
     * own ticket-agent lookup, one after another inside map.
     */
    override suspend fun getThreadList(
        request: ThreadListDto
    ): ThreadListResponse {
        val response = bootstrapRepository.getCurrentAgent()

        return ThreadListResponse(
            threads = request.threads.map { toThreadItem(it, response) },
            nextPageAvailable = false,
            totalCount = request.pagination.totalCount,
            newThreadActions = eligibleThreadCreateActions(response)
        )
    }

    /**
     * Maps the supplied DTO with the current agent's permissions, posts the resulting item to the
     * cache, and returns what the cache gives back.
     */
    override suspend fun renameThread(
        threadId: String,
        threadData: ThreadDto
    ): ThreadItem {
        val response = bootstrapRepository.getCurrentAgent()
        return threadResponseCache.postThreadItemUpdate(
            toThreadItem(threadData, response)
        )
    }

}
