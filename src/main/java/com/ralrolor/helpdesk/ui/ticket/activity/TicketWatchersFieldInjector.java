package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import bus.EventBusRegistry;
import app.settings.AgentProfileState;

/**
 * Field setters for the watchers activity. Each stores its argument unchecked.
 */
public final class TicketWatchersFieldInjector {

    public static void injectEventBusRegistry(
            final TicketWatchersActivity target,
            final EventBusRegistry eventBusRegistry
    ) {
        target.eventBusRegistry = eventBusRegistry;
    }

    /**
     * The AgentProfileState goes into agentProfileState.
     */
    public static void injectWatchersDependency(
            final TicketWatchersActivity target,
            final AgentProfileState agentProfileState
    ) {
        target.agentProfileState = agentProfileState;
    }

    public static void injectViewModelFactory(
            final TicketWatchersActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }
}
