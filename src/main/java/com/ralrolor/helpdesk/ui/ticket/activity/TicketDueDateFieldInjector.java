/*
 * Populates a TicketDueDateActivity with its list adapter, event bus, view-model factory and list
 * state, one static assignment per field. The setters are independent, so order does not matter,
 * and a null argument is stored without complaint.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import app.settings.TimeSheetListState;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDueDateListAdapter;

public final class TicketDueDateFieldInjector {

    /**
     * The adapter goes into dueDateAdapter rather than a field called adapter.
     */
    public static void injectAdapter(
            final TicketDueDateActivity target,
            final TicketDueDateListAdapter dueDateAdapter
    ) {
        target.dueDateAdapter = dueDateAdapter;
    }

    /**
     * The registry is stored in the field eventBus.
     */
    public static void injectEventBusRegistry(
            final TicketDueDateActivity target,
            final EventBus eventBus
    ) {
        target.eventBus = eventBus;
    }

    public static void injectViewModelFactory(
            final TicketDueDateActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }

    /**
     * The TimeSheetListState goes into the field listState.
     */
    public static void injectDueDateDependency(
            final TicketDueDateActivity target,
            final TimeSheetListState listState
    ) {
        target.listState = listState;
    }
}
