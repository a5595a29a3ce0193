/*
 * Holds the action list, agent list and ticket id for a ticket-detail screen. From them it
 * produces the screen's observable action list, its adapter and its view-model factory.
 */
package app.di4;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketActionsViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDetailActionsAdapter;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.threads.model.Action;

import java.util.ArrayList;
import java.util.List;

public class TicketDetailModule {
    private final List<Action> actions;
    private final List<Agent> agents;

    private final String ticketId;

    public TicketDetailModule(List<Action> actions, List<Agent> afterTicket, String ticketId) {
        this.actions = actions;
        this.agents = afterTicket;
        this.ticketId = ticketId;
    }

    /**
     * Returns a fresh, empty list on every call, independent of the actions given to the
     * constructor.
     */
    ObservableArrayList<Action> provideActions() {
        return new ObservableArrayList<>();
    }

    TicketDetailActionsAdapter provideAdapter() {
        return new TicketDetailActionsAdapter(agents, ticketId);
    }

    ViewModelProvider.Factory provideViewModel(EventBus eventBus) {
        // A null actions list passes this cast. A List that is not an ArrayList throws
        // ClassCastException when this method runs, not when the module is constructed.
        return new TicketActionsViewModel.TicketActionsViewModelFactory(eventBus, (ArrayList<Action>) actions);
    }
}
