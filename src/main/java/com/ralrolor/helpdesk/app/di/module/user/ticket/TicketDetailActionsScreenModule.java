/*
 * Supplies the ticket detail actions screen from two lists captured at construction. The actions
 * list feeds a view-model factory and the watchers list feeds an adapter. A third provider
 * supplies an empty observable list of actions.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailActionsViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDetailActionsAdapter;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.ticket.model.Action;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketDetailActionsScreenModule {

    private final List<Action> actions;

    private final List<Agent> watchers;

    public TicketDetailActionsScreenModule(final List<Action> actions,
                                           final List<Agent> watchers) {
        this.actions = actions;
        this.watchers = watchers;
    }

    @Provides
    ViewModelProvider.Factory viewModel(final EventBus eventBus) {
        // The cast requires the actions list to be an ArrayList at runtime; any other List
        // implementation throws ClassCastException here.
        return new TicketDetailActionsViewModel.Factory(eventBus, (ArrayList<Action>) actions);
    }

    @Provides
    TicketDetailActionsAdapter adapter() {
        return new TicketDetailActionsAdapter(watchers);
    }

    @Provides
    ObservableArrayList<Action> actionsObservable() {
        // Each call returns a new empty list; it is not filled from the module's actions field.
        return new ObservableArrayList<>();
    }
}
