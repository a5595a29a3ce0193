package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class TicketDetailLoadLambda(
    private val trace: Trace,
    private val viewModel: TicketDetailViewModelImpl,
) {
    /**
     * Reloads the ticket detail from page one. The finally block always clears refreshing and
     * stops the trace, even when a request fails or the scope is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        trace.start()
        viewModel.refreshing.p(true)
        viewModel.conversationPage = 1
        viewModel.agents.clear()
        try {
            // All four requests start before any await, so they run concurrently.
            val thisAgentAsync = scope.async { ticketDetailAgentSearch() }
            val agentsAsync = scope.async { ticketDetailAgentSearchByRequest() }
            val detailResponseAsync = scope.async { ticketDetailModelRequest() }
            val currentUserAsync = scope.async { userDefaultInfoRequest() }

            // Without a requested id, the id comes from the loaded ticket details.
            val ticketId = viewModel.ticketRequest.ticketId ?: detailResponseAsync.await().ticket.id
            viewModel.ticketId = ticketId

            val userInfo = currentUserAsync.await()
            viewModel.fontFamily = userInfo.fontFamily
            viewModel.fontSize = userInfo.fontSize

            // Conversations need the ticket id, so this request starts only once the id is known,
            // and it overlaps the awaits below.
            val conversationsAsync = scope.async { currentListConversetions(ticketId) }
            val detailResponse = detailResponseAsync.await()
            val ticketSnapshot = detailResponse.ticket
            viewModel.applyTicketUpdate(ticketSnapshot)

            viewModel.currentAgent = thisAgentAsync.await()

            val conversations = conversationsAsync.await()
            val agents = agentsAsync.await()
            val arrayList = viewModel.threadAvatarUpdate.updateConversationAvatar(conversations)

            viewModel.conversationsCount = arrayList.count
            val model = viewModel.createTicketDetailModel.createDetailModel(
                detailResponse = detailResponse,
                agent = viewModel.currentAgent,
                conversation = getFirstConversation(arrayList),
                conversationsCount = viewModel.conversationsCount,
                isWatcher = detailResponse.watcher!!.isCurrentAgentWatching,
                draft = detailResponse.draft!!,
                agents = agents,
                fontFamily = viewModel.fontFamily,
                fontSize = viewModel.fontSize
            )

            viewModel.conversationLoadState.p(model.actionBarUiState)

            val replyUi = model.bottomBarUiState
            val replyState = viewModel.replyState
            replyState.p(replyUi)

            viewModel.initialLoadDone.p(detailResponse.noReplyChannelBannerShown)

            viewModel.conversationSortOrder = model.sortOrder
            viewModel.ticketDetailModelState.p(model)
        } finally {
            viewModel.refreshing.p(false)
            trace.stop()
        }
    }
}
