/*
 * Sets the five injected fields of a ConversationReplyToForwardActivity, one static method per
 * field, each storing its argument by reference with no checks. The methods are independent of
 * each other, so their call order does not matter, and a second call to the same setter replaces
 * the first value.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.dorvalin.ralrolor.backend.UserAbilities;

public final class ConversationReplyToForwardFieldInjector {

    public static void injectAgentType(
            final ConversationReplyToForwardActivity target,
            final AgentType agentType
    ) {
        target.agentType = agentType;
    }

    /**
     * The ErrorUiState goes into the field named errorState.
     */
    public static void injectSearchDependency(
            final ConversationReplyToForwardActivity target,
            final ErrorUiState errorState
    ) {
        target.errorState = errorState;
    }

    /**
     * The eventBusRegistry argument is written to the target's eventBus field.
     */
    public static void injectEventBusRegistry(
            final ConversationReplyToForwardActivity target,
            final EventBus eventBusRegistry
    ) {
        target.eventBus = eventBusRegistry;
    }

    public static void injectUserAbilities(
            final ConversationReplyToForwardActivity target,
            final UserAbilities userAbilities
    ) {
        target.userAbilities = userAbilities;
    }

    public static void injectViewModelFactory(
            final ConversationReplyToForwardActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }
}
