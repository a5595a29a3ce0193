/*
 * Holds the ticket actions shown in a bottom sheet and forwards each picked action to the event
 * bus, wrapped in ActionHolder. The factory passes the bus and the action list to the constructor,
 * which posts the list to actionsLive.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragment;
import com.dorvalin.threads.model.Action;

import app.ticket.state.ActionHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TicketActionsViewModel extends ViewModel
        implements TicketDetailActionsBottomSheetFragment.ActionSelectionListener {

    private EventBus eventBus;

    private MutableLiveData<List<Action>> actionsLive;

    public static class TicketActionsViewModelFactory extends androidx.lifecycle.ViewModelProvider.NewInstanceFactory {

        private final EventBus eventBus;

        private final ArrayList<Action> actions;

        public TicketActionsViewModelFactory(EventBus eventBus, ArrayList<Action> actions) {
            this.eventBus = eventBus;
            this.actions = actions;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            if (modelClass.isAssignableFrom(TicketActionsViewModel.class)) {
                return (T) new TicketActionsViewModel(this.eventBus, this.actions);
            }
            // A class not assignable from TicketActionsViewModel gets IllegalArgumentException.
            throw new IllegalArgumentException("Unknown class name");
        }
    }

    public TicketActionsViewModel(EventBus eventBus, ArrayList<Action> actions) {
        this.eventBus = eventBus;
        this.actionsLive = new MutableLiveData<>();
        // postValue delivers the list on the main thread after this call, not synchronously.
        this.actionsLive.postValue(actions);
    }

    public MutableLiveData<List<Action>> getActionsLive() {
        return this.actionsLive;
    }

    @Override
    public void onActionSelected(Action action) {
        // Every selection is posted as-is; no filtering or de-duplication happens here.
        this.eventBus.post(new ActionHolder(action));
    }

}
