/*
 * Dagger module for the ticket list screen. The caller supplies an initial filter id, a retry
 * handler and a lifecycle owner. From these and graph dependencies the module provides the list
 * state, progress state, error state, a ViewModel factory and a list adapter. The filter id goes
 * only to the ViewModel factory, and the lifecycle owner only to the adapter.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.HomeTicketListUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListViewModelImpl;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketActionsController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketViewsController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
@SuppressWarnings("unused")
public class TicketListScreenModule {

    /**
     * Given to the ViewModel factory as its first argument, so it is the filter the list starts
     * with.
     */
    private final String initialFilterId;

    private final ErrorUiState.RetryHandler retryHandler;

    /**
     * Given to the adapter only.
     */
    private final LifecycleOwner lifecycleOwner;

    public TicketListScreenModule(String initialFilterId,
                                  ErrorUiState.RetryHandler retryHandler,
                                  LifecycleOwner lifecycleOwner) {
        this.initialFilterId = initialFilterId;
        this.retryHandler = retryHandler;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Returns a new list state on each call, since no scope annotation is present.
     */
    @Provides
    HomeTicketListUiState provideListState() {
        return new HomeTicketListUiState();
    }

    /**
     * Returns a new progress state on each call.
     */
    @Provides
    ProgressUiState provideProgressUiState() {
        return new ProgressUiState();
    }

    /**
     * Returns a new ErrorUiState on each call, wrapping the retry handler passed to the
     * constructor.
     */
    @Provides
    ErrorUiState errorUiState() {
        return new ErrorUiState(retryHandler);
    }

    /**
     * All parameters come from the component graph; the filter id is the one value taken from this
     * module.
     */
    @Provides
    ViewModelProvider.Factory ticketListViewModel(Context context,
                                                  HomeController homeController,
                                                  TicketController ticketController,
                                                  TicketViewsController ticketViewsController,
                                                  TicketActionsController actionsController,
                                                  EventBus eventBus,
                                                  SchedulerProvider schedulerProvider) {

        // The factory takes the ticket controller before the home controller, the reverse of this
        // method's parameters. Keep that order when the constructor changes.
        return new TicketListViewModelImpl.Factory(
                initialFilterId,
                context,
                ticketController,
                homeController,
                ticketViewsController,
                actionsController,
                eventBus,
                schedulerProvider);
    }

    @Provides
    TicketListAdapter provideTicketListAdapter(Context context) {
        // Passes the lifecycle owner held by this module, together with a fixed true flag and the
        // graph's context.
        return new TicketListAdapter(context, true, lifecycleOwner);
    }


}
