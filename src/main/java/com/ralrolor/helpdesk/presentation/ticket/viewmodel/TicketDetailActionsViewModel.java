/*
 * Backs a bottom sheet of ticket actions by exposing the given action list as LiveData. When the
 * sheet reports a selection, it posts SendTicketActionClick with the matching backend Action on
 * the EventBus. Factory hands the bus and the list to ViewModelProvider.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.eventmessage.SendTicketActionClick;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragment;
import com.dorvalin.ralrolor.backend.ticket.model.Action;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TicketDetailActionsViewModel extends ViewModel implements TicketDetailActionsBottomSheetFragment.ActionSelectionListener {

    private EventBus eventBus;
    /**
     * Seeded once from the constructor's list; nothing in this class changes it afterwards.
     */
    private MutableLiveData<List<Action>> actions;

    /**
     * setValue is called directly, so construction must happen on the main thread.
     */
    public TicketDetailActionsViewModel(EventBus eventBus, ArrayList<Action> actions) {
        this.eventBus = eventBus;
        this.actions = new MutableLiveData<>();
        this.actions.setValue(actions);
    }

    public MutableLiveData<List<Action>> getActions() {
        return actions;
    }

    /**
     * The sheet hands over its own action type; the event carries the backend action of the same
     * code.
     */
    @Override
    public void onActionSelected(com.dorvalin.threads.model.Action action) {
        eventBus.post(new SendTicketActionClick(Action.fromValue(action.getCode())));
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final EventBus eventBus;
        private final ArrayList<Action> actions;

        public Factory(EventBus eventBus, ArrayList<Action> actions) {
            this.eventBus = eventBus;
            this.actions = actions;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Accepts this class or any supertype of it; any other class gets an
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(TicketDetailActionsViewModel.class)) {
                return (T) new TicketDetailActionsViewModel(eventBus, actions);
            }

            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
