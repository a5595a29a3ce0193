/*
 * Dagger module for the ticket sort screen. It provides new TicketSortListUiState and
 * TicketSortListAdapter objects on each request. It also provides a ViewModelProvider.Factory that
 * builds TicketListSortOptionsViewModel from the injected controller, event bus and scheduler,
 * plus the sort selection captured in the constructor.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import android.util.Pair;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortListUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListSortOptionsViewModel;
import com.ralrolor.helpdesk.ui.common.bottomsheet.sort.adapter.TicketSortListAdapter;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@Module
public class SortScreenModule {

    /**
     * The current sort type and order, fixed for the module's lifetime; nothing here checks them
     * for null.
     */
    private final String selectedSortType;
    private final String selectedSortOrder;

    public SortScreenModule(String selectedSortType, String selectedSortOrder) {
        this.selectedSortType = selectedSortType;
        this.selectedSortOrder = selectedSortOrder;
    }

    @Provides
    TicketSortListUiState sortListUiState() {
        return new TicketSortListUiState();
    }

    @Provides
    ViewModelProvider.Factory factory(EventBus eventBus,
                                      TicketController ticketController,
                                      SchedulerProvider schedulerProvider) {
        return new TicketListSortOptionsViewModel.Factory(
                ticketController,
                eventBus,
                schedulerProvider,
                new Pair<>(selectedSortType, selectedSortOrder)
        );
    }

    @Provides
    TicketSortListAdapter sortListAdapter() {
        return new TicketSortListAdapter();
    }
}
