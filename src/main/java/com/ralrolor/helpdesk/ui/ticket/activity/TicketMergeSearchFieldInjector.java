/*
 * Supplies a TicketMergeSearchActivity with two adapters, an event bus and a view-model factory,
 * each static method storing its argument in one field of the target. No argument is validated and
 * nothing is returned.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import com.ralrolor.helpdesk.ui.common.AgentsAutoCompleteAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeSearchAdapter;

public final class TicketMergeSearchFieldInjector {

    public static void injectAdapter(
            final TicketMergeSearchActivity target,
            final TicketMergeSearchAdapter adapter
    ) {
        target.adapter = adapter;
    }

    /**
     * The agents auto-complete adapter is stored in suggestionAdapter, apart from the field set by
     * injectAdapter, so the activity holds both adapters at once.
     */
    public static void injectAgentsAdapter(
            final TicketMergeSearchActivity target,
            final AgentsAutoCompleteAdapter agentsAutoCompleteAdapter
    ) {
        target.suggestionAdapter = agentsAutoCompleteAdapter;
    }

    /**
     * The registry is stored in the field eventBus.
     */
    public static void injectEventBusRegistry(
            final TicketMergeSearchActivity target,
            final EventBus eventBus
    ) {
        target.eventBus = eventBus;
    }

    public static void injectViewModelFactory(
            final TicketMergeSearchActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }
}
