/*
 * Turns a bulk action chosen in the bottom sheet into an EventBus request to operate on the
 * tickets that were selected when the view model was built. The action list passed in is published
 * once through bulkActionResult; bulkActions starts empty. Every choice ends with a
 * clear-selection event and a dismiss-sheet event. The nested factory keeps the constructor
 * arguments for ViewModelProvider.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ticket.state.ClearSelectionEvent;

import com.ralrolor.helpdesk.presentation.ticket.eventmessage.DismissTicketActionBottomSheet;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OperateTicketsInBulk;
import com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TicketListBulkActionViewModel extends ViewModel implements TicketListBulkActionBottomsheetFragment.BulkActionListener {

    private final EventBus eventBus;

    private final MutableLiveData<List<TicketListBulkAction>> bulkActionResult;

    private final ObservableArrayList<TicketListBulkAction> bulkActions;
    /**
     * Same list object the factory was given, not a copy, so each bulk event carries whatever that
     * list holds at the moment of the choice.
     */
    private List<TicketListItemUiState> selectedTickets;

    @Override
    public void onBulkActionSelected(TicketListBulkAction ticketListBulkAction) {
        // Each of the four handled actions maps to the operation of the same name. A null action
        // makes the enum switch throw NullPointerException before any event is posted.
        switch (ticketListBulkAction.getAction()) {
            case SPAM: {
                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.SPAM,selectedTickets));
                break;
            }
            case UN_SPAM: {
                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.UN_SPAM,selectedTickets));
                break;
            }
            case DELETE: {
                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.DELETE,selectedTickets));
                break;
            }
            case RESTORE:{
                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.RESTORE,selectedTickets));
                break;
            }
        }
        // Posted after every selection, including one that matched no case; the sheet closes too,
        // so the next selection opens a sheet of its own.
        eventBus.post(new ClearSelectionEvent());
        eventBus.post(new DismissTicketActionBottomSheet());
    }

    public MutableLiveData<List<TicketListBulkAction>> getBulkActionResult() {
        return this.bulkActionResult;
    }

    public ObservableArrayList<TicketListBulkAction> getBulkActions() {
        return this.bulkActions;
    }

    public TicketListBulkActionViewModel(EventBus eventBus, ArrayList<TicketListBulkAction> bulkActions,ArrayList<TicketListItemUiState> selectedTickets) {
        // Starts empty and nothing here adds to it; the actions passed in reach the UI only
        // through bulkActionResult.
        this.bulkActions = new ObservableArrayList<>();

        this.eventBus = eventBus;
        this.bulkActionResult = new MutableLiveData<>();
        // Calling setValue in the constructor means the view model must be created on the main
        // thread.
        bulkActionResult.setValue(bulkActions);
        this.selectedTickets = selectedTickets;
    }

    public static class TicketListBulkActionViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final EventBus eventBus;
        private final ArrayList<TicketListBulkAction> bulkActions;
        private final ArrayList<TicketListItemUiState> selectedTickets;

        public TicketListBulkActionViewModelFactory(EventBus eventBus, ArrayList<TicketListBulkAction> bulkActions, ArrayList<TicketListItemUiState> selectedTickets) {
            this.eventBus = eventBus;
            this.bulkActions = bulkActions;
            this.selectedTickets = selectedTickets;
        }

        @Override
        public <T extends ViewModel> T create( Class<T> aClass) {
            // Accepts this class or any supertype of it; any other requested class throws
            // IllegalArgumentException.
            if (aClass.isAssignableFrom(TicketListBulkActionViewModel.class)) {
                return (T) new TicketListBulkActionViewModel(eventBus,bulkActions,selectedTickets);
            } else {
                throw new IllegalArgumentException("Unknown class name");
            }
        }
    }

}
