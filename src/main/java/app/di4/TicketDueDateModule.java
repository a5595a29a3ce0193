/*
 * Holds a ticket's id, due-date label, agent name and customer name, and produces objects for the
 * due-date screen. These are a new list adapter per context, a new TimeSheetListState, and a
 * TicketDueDateViewModelFactory that combines the stored strings with injected services.
 */
package app.di4;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import app.settings.TimeSheetListState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDueDateViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDueDateListAdapter;
import com.dorvalin.ralrolor.backend.ticketdetail.duedate.TicketDueDateUseCase;

public class TicketDueDateModule {
    private final String ticketId;
    private final String dueDateLabel;
    private final String agentName;
    private final String customerName;

    /**
     * All four values are Strings, so the compiler cannot catch a caller passing them in the wrong
     * order. The order is ticketId, dueDateLabel, agentName, customerName.
     */
    public TicketDueDateModule(String ticketId, String dueDateLabel, String agentName, String customerName) {
        this.ticketId = ticketId;
        this.dueDateLabel = dueDateLabel;
        this.agentName = agentName;
        this.customerName = customerName;
    }

    TicketDueDateListAdapter provideAdapter(Context context) {
        return new TicketDueDateListAdapter(context);
    }

    /**
     * Uses none of the constructor data; each call returns a new TimeSheetListState.
     */
    TimeSheetListState provideDataSource() {
        return new TimeSheetListState();
    }

    ViewModelProvider.Factory provideViewModel(EventBus eventBus, SchedulerProvider schedulerProvider,
                                               TicketDueDateUseCase ticketDueDateUseCase) {
        // The factory takes dueDateLabel after schedulerProvider, not second as in the constructor. Keep
        // this mapping when either signature changes.
        return new TicketDueDateViewModel.TicketDueDateViewModelFactory(eventBus,
                ticketId,
                agentName, customerName,
                schedulerProvider,
                dueDateLabel,
                ticketDueDateUseCase);
    }
}
