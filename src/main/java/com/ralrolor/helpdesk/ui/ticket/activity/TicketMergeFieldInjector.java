/*
 * Sets the adapter, event bus and view-model factory of a TicketMergeActivity, each static method
 * assigning its argument to one target field and returning nothing. The class holds no state, so
 * it can serve any number of activities, and repeated calls overwrite.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeListAdapter;

public final class TicketMergeFieldInjector {

    public static void injectAdapter(
            final TicketMergeActivity target,
            final TicketMergeListAdapter adapter
    ) {
        target.adapter = adapter;
    }

    /**
     * The registry is stored in the field eventBus.
     */
    public static void injectEventBusRegistry(
            final TicketMergeActivity target,
            final EventBus eventBus
    ) {
        target.eventBus = eventBus;
    }

    public static void injectViewModelFactory(
            final TicketMergeActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }
}
