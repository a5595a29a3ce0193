/*
 * Dagger module for the ticket scenario screen, holding a list of ticket strings and a retry
 * handler captured at construction. Its provides methods build new UI state holders, a list
 * adapter, an error state wired to the handler, and a view model factory that receives the ticket
 * list.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioListUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketScenarioViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketScenarioListAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketScenarioScreenModule {
    private final List<String> tickets;
    private final ErrorUiState.RetryHandler handler;

    public TicketScenarioScreenModule(List<String> tickets, ErrorUiState.RetryHandler handler) {
        this.tickets = tickets;
        this.handler = handler;
    }

    @Provides
    TicketScenarioListUiState provideTicketScenarioListUiState() {
        return new TicketScenarioListUiState();
    }

    @Provides
    ViewModelProvider.Factory provideTicketScenarioViewModel(Context context, EventBus eventBus,
                                                             TicketController ticketController,
                                                             SchedulerProvider schedulerProvider) {
        // tickets is forwarded as the same list reference the constructor received; this module
        // makes no copy.
        return new TicketScenarioViewModel.Factory(context, eventBus, ticketController, tickets,
                schedulerProvider);
    }

    @Provides
    TicketScenarioListAdapter provideTicketScenarioAdapter(Context context) {
        return new TicketScenarioListAdapter(context);
    }

    @Provides
    ProgressUiState progressUiState() {
        return new ProgressUiState();
    }

    @Provides
    ErrorUiState errorUiState() {
        // Every ErrorUiState built here shares the single handler instance captured by the
        // constructor.
        return new ErrorUiState(handler);
    }
}
