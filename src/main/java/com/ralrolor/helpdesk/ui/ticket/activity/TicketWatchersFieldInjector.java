/*
 * Gives a TicketWatchersActivity its event bus, agent profile state and view-model factory through
 * three static methods. Each method stores its argument directly in one field of the target with
 * no checks.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import app.settings.AgentProfileState;

public final class TicketWatchersFieldInjector {

    /**
     * The bus is stored in eventBusRegistry, the field name this activity uses.
     */
    public static void injectEventBusRegistry(
            final TicketWatchersActivity target,
            final EventBus eventBusRegistry
    ) {
        target.eventBusRegistry = eventBusRegistry;
    }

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
