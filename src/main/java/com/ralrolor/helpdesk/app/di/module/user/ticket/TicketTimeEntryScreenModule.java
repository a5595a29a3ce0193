/*
 * Dagger module for the ticket time entry screen. It holds per-screen values passed in at
 * construction (context, ticket id, retry handler, agent time zone and read-only flag) and uses
 * them to build the screen's UI state objects, error state, swipe list adapter and view model
 * factory. The view model factory receives two TimeLogSection objects labelled from string
 * resources, one for ongoing timers and one for saved timers, along with the ticket id, time zone
 * and read-only flag. Every provides method builds a new object on each call.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.example.swipeablerecyclerviewhelper.SwipeItemMangerImpl;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.TimeLogSwipeAdapter;
import com.ralrolor.helpdesk.presentation.ticket.model.TimeLogSection;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTimeEntryUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketTimeEntryViewModel;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

@dagger.Module
public class TicketTimeEntryScreenModule {

    private final Context context;
    private final ErrorUiState.RetryHandler handler;
    private final String ticketId;
    private final String agentTimezone;
    /**
     * When this is true, the swipe adapter receives the negated value false, and the view model
     * factory also receives the flag.
     */
    private final boolean isReadOnly;


    /**
     * The parameter order differs from the field order: ticket id comes before the retry handler
     * here.
     */
    public TicketTimeEntryScreenModule(Context context, String ticketId,
                                       ErrorUiState.RetryHandler handler,
                                       String agentTimeZone,
                                       boolean isReadOnly) {
        this.context = context;
        this.ticketId = ticketId;
        this.handler = handler;
        this.agentTimezone = agentTimeZone;
        this.isReadOnly = isReadOnly;
    }


    @Provides
    TicketTimeEntryUiState provideTicketTimeEntryUiState() {
        return new TicketTimeEntryUiState();
    }

    @Provides
    ViewModelProvider.Factory provideFactory(TicketController ticketController,
                                             SchedulerProvider schedulerProvider) {
        // Both section titles are read through the stored context, so that context must be able to
        // resolve string resources when the factory is requested.
        TimeLogSection ongoingTimeLogSection =
                new TimeLogSection(context.getString(R.string.ongoing_timer_tag));
        TimeLogSection manualTimeLogSection =
                new TimeLogSection(context.getString(R.string.saved_timer_tag));
        return new TicketTimeEntryViewModel.Factory(context, ticketController,
                ticketId, schedulerProvider, ongoingTimeLogSection, manualTimeLogSection,
                agentTimezone, isReadOnly);
    }

    @Provides
    ProgressUiState progressUiState() {
        return new ProgressUiState();
    }


    @Provides
    ErrorUiState errorUiState() {
        return new ErrorUiState(handler);
    }

    @Provides
    TimeLogSwipeAdapter provideTicketTimeEntryListAdapter() {
        // The adapter receives !isReadOnly, so a read-only screen passes false and an editable one
        // passes true.
        return new TimeLogSwipeAdapter(new SwipeItemMangerImpl(new TimeLogSwipeAdapter.TimeSwipeAdapterImpl()), !isReadOnly);
    }
}
