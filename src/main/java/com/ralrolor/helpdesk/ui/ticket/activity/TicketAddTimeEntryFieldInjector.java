/*
 * Gives a TicketAddTimeEntryActivity its agent type, event bus, view-model factory and form state
 * through four static setters. Each setter is a single unchecked field assignment, so they can run
 * in any order.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import app.settings.FormState;

import com.ralrolor.helpdesk.presentation.common.AgentType;

public final class TicketAddTimeEntryFieldInjector {

    public static void injectAgentType(
            final TicketAddTimeEntryActivity target,
            final AgentType agentType
    ) {
        target.agentType = agentType;
    }

    /**
     * The registry is stored in the field eventBus.
     */
    public static void injectEventBusRegistry(
            final TicketAddTimeEntryActivity target,
            final EventBus eventBus
    ) {
        target.eventBus = eventBus;
    }

    public static void injectViewModelFactory(
            final TicketAddTimeEntryActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }

    /**
     * The FormState argument is stored in the field presenter; the setter neither reads nor wraps
     * it.
     */
    public static void injectTimeEntryDependency(
            final TicketAddTimeEntryActivity target,
            final FormState presenter
    ) {
        target.presenter = presenter;
    }
}
