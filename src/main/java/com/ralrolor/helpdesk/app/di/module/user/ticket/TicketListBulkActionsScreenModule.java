/*
 * Dagger module for the bulk actions screen of the ticket list. It holds the list of offered
 * actions and the selected ticket items supplied by the caller. It provides a ViewModel factory
 * built from those lists plus the event bus, and a new list adapter.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListBulkActionsViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListBulkActionsAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketListBulkActionsScreenModule {

    /**
     * Stored under the List type, but the constructor only accepts ArrayList, so the casts in
     * viewModel always succeed.
     */
    private final List<TicketListBulkAction> ticketListBulkActions;

    private final List<TicketListItemUiState> tickets;

    public TicketListBulkActionsScreenModule(
            ArrayList<TicketListBulkAction> ticketListBulkActions,
            ArrayList<TicketListItemUiState> tickets) {
        this.ticketListBulkActions = ticketListBulkActions;
        this.tickets = tickets;
    }

    /**
     * Passes the same list objects the module was built with, so every factory from this method
     * sees the same lists.
     */
    @Provides
    ViewModelProvider.Factory viewModel(EventBus eventBus) {
        return new TicketListBulkActionsViewModel.Factory(eventBus,
                (ArrayList<TicketListBulkAction>) this.ticketListBulkActions,
                (ArrayList<TicketListItemUiState>) this.tickets);
    }

    /**
     * Builds a new adapter on every call, with no arguments and no shared state.
     */
    @Provides
    TicketListBulkActionsAdapter adapter() {
        return new TicketListBulkActionsAdapter();
    }

}
