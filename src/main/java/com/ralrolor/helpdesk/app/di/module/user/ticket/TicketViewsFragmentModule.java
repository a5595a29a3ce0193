/*
 * Dagger module for a list screen of ticket views whose behaviour depends on an int viewType set
 * at construction. It provides fresh list UI state, progress state and a list adapter, and chooses
 * which view model factory to supply based on viewType.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerFiltersViewModel;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketViewsListUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketViewsViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketViewsListAdapter;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketViewsController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketViewsFragmentModule {

    /**
     * Only 0 is tested: 0 selects the ticket views view model, and every other value selects the
     * customer filters view model.
     */
    private final int viewType;

    public TicketViewsFragmentModule(int viewType) {
        this.viewType = viewType;
    }

    @Provides
    TicketViewsListUiState ticketViewsListUiState() {
        return new TicketViewsListUiState();
    }

    @Provides
    ProgressUiState progressUiState() {
        return new ProgressUiState();
    }

    @Provides
    ViewModelProvider.Factory ticketCategoryListViewModel(Context context,
                                                          EventBus eventBus,
                                                          TicketViewsController ticketViewsController,
                                                          CustomerController customerController,
                                                          SchedulerProvider schedulerProvider) {
        // For example, viewType 0 yields TicketViewsViewModel.Factory built with
        // ticketViewsController, while viewType 1 or -1 yields CustomerFiltersViewModel.Factory
        // built with customerController. Both controllers are injected whichever branch runs.
        if (viewType == 0) {
            return new TicketViewsViewModel.Factory(context, eventBus,
                    ticketViewsController, schedulerProvider);
        } else {
            return new CustomerFiltersViewModel.Factory(context, eventBus,
                    customerController, schedulerProvider);
        }
    }

    @Provides
    TicketViewsListAdapter ticketCategoriesAdapter(Context context) {
        return new TicketViewsListAdapter(context);
    }
}
