/*
 * Backs a bottom sheet of bulk ticket actions: it holds the offered actions in LiveData and, when
 * one is picked, posts an OperateTicketsInBulk event with the matching operation and the selected
 * tickets, then a DismissTicketActionBottomSheet event. Its Factory supplies the event bus, the
 * actions and the tickets.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.eventmessage.DismissTicketActionBottomSheet;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OperateTicketsInBulk;
import com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TicketListBulkActionsViewModel
        extends ViewModel
        implements TicketListBulkActionBottomsheetFragment.TicketListActionHandler {

    private final EventBus eventBus;
    private final MutableLiveData<List<TicketListBulkAction>> actions;
    private final ObservableArrayList<TicketListBulkAction> actionsObservable = new ObservableArrayList<>();

    /**
     * Stored as passed in, so every bulk event carries this same list instance rather than a copy.
     */
    private List<TicketListItemUiState> tickets;

    public TicketListBulkActionsViewModel(EventBus eventBus, ArrayList<TicketListBulkAction> actions, ArrayList<TicketListItemUiState> uiStates) {
        this.eventBus = eventBus;
        this.actions = new MutableLiveData<>();
        // The actions value is set once here and never changed by this class.
        this.actions.setValue(actions);
        tickets = uiStates;
    }

    public MutableLiveData<List<TicketListBulkAction>> getActions() {
        return actions;
    }

    public ObservableArrayList<TicketListBulkAction> getActionsObservable() {
        return actionsObservable;
    }

    /**
     * Maps each of the four action names to its bulk operation; for a name outside these cases no
     * operation is posted, but the sheet is still dismissed.
     */
    @Override
    public void onActionSelected(TicketListBulkAction action) {
        switch (action.getActionName()) {
            case SPAM:
                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.SPAM, tickets));
                break;
            case UNSPAM:
                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.UN_SPAM, tickets));
                break;
            case DELETE:
                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.DELETE, tickets));
                break;
            case RESTORE:
                eventBus.post(new OperateTicketsInBulk(OperateTicketsInBulk.TicketBulkOperation.RESTORE, tickets));
                break;
        }
        // Posted after the operation event, so subscribers receive the bulk operation before the
        // dismissal.
        eventBus.post(new DismissTicketActionBottomSheet());
    }

    /**
     * Builds the view model from the stored arguments and throws IllegalArgumentException for any
     * class that TicketListBulkActionsViewModel cannot be assigned to.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final EventBus eventBus;
        private final ArrayList<TicketListBulkAction> actions;
        private final ArrayList<TicketListItemUiState> tickets;

        public Factory(EventBus eventBus, ArrayList<TicketListBulkAction> actions, ArrayList<TicketListItemUiState> tickets) {
            this.eventBus = eventBus;
            this.actions = actions;
            this.tickets = tickets;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (!modelClass.isAssignableFrom(TicketListBulkActionsViewModel.class)) {
                throw new IllegalArgumentException("Unknown class name");
            }
            return (T) new TicketListBulkActionsViewModel(eventBus, actions, tickets);
        }

    }

}
