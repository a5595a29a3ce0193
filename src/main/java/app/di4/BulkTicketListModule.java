/*
 * Holds the bulk-action and ticket-item lists for a bulk ticket-list screen and passes them into
 * each view model factory it builds. The adapter provider needs neither list.
 */
package app.di4;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListBulkActionViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListBulkActionAdapter;

import java.util.ArrayList;
import java.util.List;

public class BulkTicketListModule {
    /**
     * Stored by reference: the constructor keeps the caller's list, so later changes to it are
     * seen by factories built afterwards.
     */
    private final List<TicketListBulkAction> bulkActions;
    private final List<TicketListItemUiState> items;

    public BulkTicketListModule(ArrayList<TicketListBulkAction> actions, ArrayList<TicketListItemUiState> items) {
        this.bulkActions = actions;
        this.items = items;
    }

    TicketListBulkActionAdapter provideTicketListItemAdapter() {
        return new TicketListBulkActionAdapter();
    }

    ViewModelProvider.Factory provideBulkTicketListViewModel(org.greenrobot.eventbus.EventBus bus) {
        // The casts back to raw ArrayList match the constructor's parameter type, so they cannot
        // throw; a null list passes through as null.
        return new TicketListBulkActionViewModel.TicketListBulkActionViewModelFactory(bus, (ArrayList) bulkActions, (ArrayList) items);
    }

}
