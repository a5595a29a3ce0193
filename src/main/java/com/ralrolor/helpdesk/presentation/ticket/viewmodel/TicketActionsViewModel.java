package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.y_2;

import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragment;
import com.dorvalin.threads.model.Action;

import app.ticket.state.ActionHolder;

import java.util.ArrayList;
import java.util.List;

import wh.c_2;

/**
 * Holds the action list for the bottom sheet and forwards each selection to the event bus as an
 * ActionHolder.
 */
public class TicketActionsViewModel extends m0_2
        implements TicketDetailActionsBottomSheetFragment.ActionSelectionListener {

    private c_2 eventBus;

    private y_2<List<Action>> actionsLive;

    /**
     * Unlike the other factories here, an unknown class throws IllegalArgumentException.
     */
    public static class TicketActionsViewModelFactory extends androidx.lifecycle.o0_2.c_2 {

        private final c_2 eventBus;

        private final ArrayList<Action> actions;

        public TicketActionsViewModelFactory(c_2 eventBus, ArrayList<Action> actions) {
            this.eventBus = eventBus;
            this.actions = actions;
        }

        @Override
        public <T extends m0_2> T a(Class<T> modelClass) {
            //noinspection unchecked
            if (modelClass.isAssignableFrom(TicketActionsViewModel.class)) {
                return (T) new TicketActionsViewModel(this.eventBus, this.actions);
            }
            throw new IllegalArgumentException("Unknown class name");
        }
    }

    public TicketActionsViewModel(c_2 eventBus, ArrayList<Action> actions) {
        this.eventBus = eventBus;
        this.actionsLive = new y_2<>();
        // Published once; nothing in this class changes the list afterwards.
        this.actionsLive.p(actions);
    }

    public y_2<List<Action>> getActionsLive() {
        return this.actionsLive;
    }

    @Override
    public void onActionSelected(Action action) {
        this.eventBus.k(new ActionHolder(action));
    }

}
