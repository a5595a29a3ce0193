/*
 * Runs one full load of a ticket's detail screen on the view model. It starts the current-agent,
 * all-agents, ticket-detail and current-user lookups concurrently in the given scope. It then
 * resolves the ticket id and starts the conversation fetch once that id is known. All results are
 * combined into one detail model, whose parts are pushed into the view model's observable state
 * fields, while the refreshing flag and the performance trace bracket the whole run.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.bralelio.errors.FdError
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.CoroutineScope
import com.dorvalin.threads.model.Conversation
import kotlinx.coroutines.async

class TicketDetailLoadLambda(
    private val trace: Trace,
    private val viewModel: TicketDetailViewModelImpl,
) {
    /**
     * The finally block resets the refreshing flag and stops the trace even when an await or a !!
     * throws, so a failed load still ends the trace and clears the flag.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        trace.start()
        viewModel.refreshing.value = true
        // Paging restarts at the first conversation page and the agent list is emptied, so nothing
        // from a previous load carries into this one.
        viewModel.conversationPage = 1
        viewModel.agents.clear()
        try {
            val thisAgentAsync = scope.async { CurrentAgentAsync(viewModel)() }
            val agentsAsync = scope.async { AllAgentsAsync(viewModel)() }
            val detailResponseAsync = scope.async { ResponseAsync(viewModel)() }
            val currentUserAsync = scope.async { CurrentUserInfoAsync(viewModel)() }

            // Without a requested id, the id comes from the loaded ticket details.
            val ticketId = viewModel.ticketRequest.ticketId ?: detailResponseAsync.await().ticket.id
            viewModel.ticketId = ticketId

            val userInfo = currentUserAsync.await()
            viewModel.fontFamily = userInfo.fontFamily
            viewModel.fontSize = userInfo.fontSize

            // Conversations need the resolved ticket id, so this fetch starts only after the id is
            // known, while the other lookups keep running.
            val conversationsAsync = scope.async { ConversationsAsync(viewModel, ticketId)() }
            val detailResponse = detailResponseAsync.await()
            val ticketSnapshot = detailResponse.ticket
            viewModel.applyTicketUpdate(ticketSnapshot)

            // A null current agent throws here, which ends the load through the finally block
            // before any model state is updated.
            val currentAgent = thisAgentAsync.await()!!
            viewModel.detailAgent = currentAgent

            val conversations = conversationsAsync.await()
            val agents = agentsAsync.await()
            val arrayList = viewModel.threadAvatarUpdate.updateConversationAvatar(conversations)

            viewModel.conversationsCount = arrayList.count
            // The first conversation after the avatar update becomes the last conversation, or an
            // empty Conversation when the list is empty. The watcher and the draft must be present
            // in the response, or the !! throws.
            val model = viewModel.createTicketDetailModel.createDetailModel(
                response = detailResponse,
                currentAgent = currentAgent,
                lastConversation = arrayList.conversations.firstOrNull() ?: Conversation(),
                additionalConversationsCount = viewModel.conversationsCount,
                isTicketWatched = detailResponse.watcher!!.isCurrentAgentWatching,
                draft = detailResponse.draft!!,
                agents = agents,
                fontFamily = viewModel.fontFamily,
                fontSize = viewModel.fontSize
            )

            viewModel.conversationLoadState.value = model.actionBarUiState

            val replyUi = model.bottomBarUiState
            val replyState = viewModel.replyState
            replyState.value = replyUi

            viewModel.initialLoadDone.value = detailResponse.noReplyChannelBannerShown

            viewModel.conversationSortOrder = model.sortOrder
            viewModel.ticketDetailModelState.value = model
            // A load that succeeds clears an earlier error, as the customer screens' loads do.
            viewModel.errorState.value = FdError(true, null)
        } finally {
            viewModel.refreshing.value = false
            trace.stop()
        }
    }
}
