/*
 * Holds one Ticket and a list of tickets and turns them into a merge review adapter and a
 * TicketMergeViewModel2 factory.
 */
package app.di4;

import android.content.Context;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketMergeViewModel2;
import com.ralrolor.helpdesk.ui.ticket.adapter.MergeReviewAdapter;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

public class TicketListModule2 {
    private final Ticket ticket;
    private final List<Ticket> tickets;

    public TicketListModule2(
            Ticket ticket,
            List<Ticket> tickets
    ) {

        this.ticket = ticket;
        // The list is kept by reference, not copied, so the same list object is handed to every
        // factory built later.
        this.tickets = tickets;
    }

    /**
     * Returns a new adapter per call; the stored ticket and list play no part in it.
     */
    MergeReviewAdapter createAdapter() {
        return new MergeReviewAdapter();
    }

    public ViewModelProvider.Factory createViewModel(Context context, EventBus eventBus, SchedulerProvider schedulerProvider, FdClient fdClient) {
        return new TicketMergeViewModel2.TicketMergeViewModelFactory(context, ticket, tickets, eventBus, schedulerProvider, fdClient);
    }
}
