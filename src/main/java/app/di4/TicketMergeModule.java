/*
 * Holds a ticket list and produces the merge screen's objects. These are a
 * TicketListViewModelFactory over that list and a new, argument-free TicketMergeListAdapter.
 */
package app.di4;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeListAdapter;
import com.dorvalin.ralrolor.backend.Ticket;

import java.util.List;

public class TicketMergeModule {
    private final List<Ticket> tickets;

    public TicketMergeModule(List<Ticket> feedModify) {
        this.tickets = feedModify;
    }

    ViewModelProvider.Factory provideViewModel(EventBus eventBus, SchedulerProvider schedulerProvider) {
        // The stored list reference is passed as is, so every factory made by this module receives
        // the same list object.
        return new TicketListViewModel.TicketListViewModelFactory(tickets, eventBus, schedulerProvider);
    }

    TicketMergeListAdapter provideAdapter() {
        return new TicketMergeListAdapter();
    }
}
