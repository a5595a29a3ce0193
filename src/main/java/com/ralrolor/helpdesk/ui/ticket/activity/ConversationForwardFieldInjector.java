/*
 * Hands a ConversationForwardActivity its agent type, error state, event bus, view-model factory
 * and user abilities through five static setters. Each setter is a single field assignment on the
 * target with no validation. The activity holds the same references that were passed in, including
 * null.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.dorvalin.ralrolor.backend.UserAbilities;

public final class ConversationForwardFieldInjector {

    public static void injectAgentType(
            final ConversationForwardActivity target,
            final AgentType agentType
    ) {
        target.agentType = agentType;
    }

    /**
     * The ErrorUiState is stored in the field errorState.
     */
    public static void injectSearchDependency(
            final ConversationForwardActivity target,
            final ErrorUiState errorState
    ) {
        target.errorState = errorState;
    }

    /**
     * The parameter is named eventBusRegistry, but the value is stored in the target's eventBus
     * field.
     */
    public static void injectEventBusRegistry(
            final ConversationForwardActivity target,
            final EventBus eventBusRegistry
    ) {
        target.eventBus = eventBusRegistry;
    }

    public static void injectViewModelFactory(
            final ConversationForwardActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }

    public static void injectUserAbilities(
            final ConversationForwardActivity target,
            final UserAbilities userAbilities
    ) {
        target.userAbilities = userAbilities;
    }
}
