/*
 * Decides which thread actions an anchored conversation offers, and leaves conversations that
 * already belong to a thread untouched. The start-private-thread and forward-as-thread actions are
 * first stripped, then added back only when thread limits and feature checks allow. Each feature
 * check needs an account capability and a thread flag, read from a local store in debug builds and
 * from remote config otherwise. A backend failure while loading the account or agent counts as the
 * feature being unavailable.
 */
package com.ralrolor.helpdesk.presentation.ticket

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader
import com.ralrolor.helpdesk.isDebugBuild
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.threads.model.Action
import com.dorvalin.threads.model.ThreadType
import featureflag.FeatureFlagStore
import app.ticketdetail.TicketDetailConversationUIState

class EligibleActionsUseCaseImpl(
    private val bootstrapRepositoryImpl: BootstrapRepository,
    private val featureFlagPreference: FeatureFlagStore,
    private val remoteConfig: RemoteConfigReader
) : EligibleActionsUseCase {

    /**
     * Modifies the eligible thread actions (forward and private thread) of the anchored conversation.
     */
    override suspend fun getEligibleActionForThreadInConversation(
        conversation: TicketDetailConversationUIState
    ): TicketDetailConversationUIState {
       // An empty thread id marks the anchored conversation; thread views keep their actions as
       // given.
       return if (conversation.threadId.isEmpty()) {
            getModifiedAnchoredConversation(conversation)
        } else conversation
    }

    private suspend fun getModifiedAnchoredConversation(
        conversation: TicketDetailConversationUIState
    ): TicketDetailConversationUIState {
        val threads = conversation.threadList
        // Both actions are removed first, so no stale entry survives whatever the input list held.
        val actions = conversation.actions.filter {
            it != Action.START_PRIVATE_THREAD && it != Action.FORWARD_CONVERSATION_AS_THREAD
        }
        val tempConversation = conversation.copy(actions = actions)
        // Five or more threads of any type hide both actions, for example three forwarded plus two
        // private.
        return if (threads.size >= 5) {
            tempConversation
        } else {
            val privateNoteThreadCount = threads.filter { it.type == ThreadType.PRIVATE_THREAD }.size
            val forwardThreadCount = threads.filter { it.type == ThreadType.FORWARDED }.size
            // Example: one private and one forwarded thread give counts of 1 and 1, so forwarding
            // may come back but a second private thread may not.
            val updatedEligibleActions = getUpdatedEligibleActions(
                tempConversation, forwardThreadCount, privateNoteThreadCount
            )
            tempConversation.copy(actions = updatedEligibleActions)
        }
    }

    private suspend fun getUpdatedEligibleActions(
        conversation: TicketDetailConversationUIState,
        forwardThreadCount: Int,
        privateNoteThreadCount: Int
    ): List<Action> {
        val updatedActions = conversation.actions.toMutableList()
        if (forwardThreadCount < 5) {
            val isValidFor = hasThreadForwardFeature()
            if (isValidFor) updatedActions.add(0, Action.FORWARD_CONVERSATION_AS_THREAD)
        }
        // Only one private thread is allowed per conversation.
        if (privateNoteThreadCount < 1) {
            val isValidFor = hasThreadPrivateNoteFeature()
            // This is added after forwarding and also at index 0, so when both checks pass the
            // private-thread action comes first and forwarding second.
            if (isValidFor) updatedActions.add(0, Action.START_PRIVATE_THREAD)
        }
        return updatedActions
    }

    private suspend fun hasThreadPrivateNoteFeature(): Boolean {
        return try {
            val account = bootstrapRepositoryImpl.getAccount()
            account.hasThreadPrivateNoteFeature() &&
                    if (isDebugBuild()) featureFlagPreference.isThreadFeatureEnabled()
                    else remoteConfig.getRemoteBoolean("ff_threads")
        } catch (exception: FdBackendException) {
            // A backend failure hides the action instead of propagating.
            false
        }
    }

    private suspend fun hasThreadForwardFeature(): Boolean {
        return try {
            val account = bootstrapRepositoryImpl.getAccount()
            if (account.hasThreadForwardFeature() &&
                if (isDebugBuild()) featureFlagPreference.isThreadFeatureEnabled()
                else remoteConfig.getRemoteBoolean("ff_threads")
            ) {
                // The agent is only fetched once the account and the flag allow forwarding
                val agent = bootstrapRepositoryImpl.getCurrentAgent()
                agent.agentDto.hasForwardTicketAbility()
            } else false
        } catch (exception: FdBackendException) {
            false
        }
    }
}
