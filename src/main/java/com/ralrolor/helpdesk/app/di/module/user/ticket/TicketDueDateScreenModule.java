/*
 * Carries the ticket id and the agent's timezone into the due-date screen's graph. From these
 * values and injected services it provides three objects: an empty list ui state, a view-model
 * factory, and a list adapter built from the context.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketDueDateListUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDueDateViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDueDateListAdapter;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketDueDateScreenModule {

    private final String ticketId;
    /**
     * The timezone is kept as a plain String and passed unchanged to the view-model factory; this
     * module neither parses nor validates it.
     */
    private final String agentTimezone;

    public TicketDueDateScreenModule(String ticketId, String agentTimezone) {
        this.ticketId = ticketId;
        this.agentTimezone = agentTimezone;
    }

    @Provides
    TicketDueDateListUiState provideTicketDueDateListUiState() {
        return new TicketDueDateListUiState();
    }

    @Provides
    ViewModelProvider.Factory provideTicketDueDateViewModel(final EventBus eventBus, final TicketController controller, final SchedulerProvider schedulerProvider) {
        // ticketId sits between the controller and the scheduler provider, and agentTimezone comes
        // last. Both are Strings, so swapping them would still compile.
        return new TicketDueDateViewModel.Factory(eventBus, controller, ticketId, schedulerProvider,agentTimezone);
    }

    @Provides
    TicketDueDateListAdapter provideDueDateAdapter(final Context context) {
        // Each call builds a new adapter around whatever Context the graph supplies.
        return new TicketDueDateListAdapter(context);
    }
}
