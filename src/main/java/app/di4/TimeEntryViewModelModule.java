/*
 * Holds one time entry's string form, enabled flag, TimeEntry object and finish handler, and
 * builds from them a TimeEntryViewModel factory and a FormState.
 */
package app.di4;

import android.content.Context;

import app.settings.FormState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TimeEntryViewModel;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.TimeEntry;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.ralrolor.helpdesk.ui.ticket.event.FinishEditTimeEntryHandler;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

public class TimeEntryViewModelModule {
    private final String timeEntry;
    private final boolean enabled;
    private final TimeEntry entry;
    /**
     * The field named repository holds a FinishEditTimeEntryHandler and is passed as the last
     * argument of the view model factory.
     */
    private final FinishEditTimeEntryHandler repository;

    public TimeEntryViewModelModule(
            String timeEntry,
            boolean enabled,
            TimeEntry entry,
            FinishEditTimeEntryHandler repository
    ) {
        this.timeEntry = timeEntry;
        this.enabled = enabled;
        this.entry = entry;
        this.repository = repository;
    }

    /**
     * Builds a new FormState per call; none of the stored fields are used.
     */
    FormState createStore( ) {
        return new FormState();
    }

    ViewModelProvider.Factory createViewModel(Context context, EventBus eventBus, TicketController controller, SchedulerProvider schedulerProvider, FdClient fdClient) {
        // The argument order differs from the field order: timeEntry comes after eventBus, and
        // enabled after schedulerProvider. Keep it in step with the factory constructor.
        return new TimeEntryViewModel.TimeEntryViewModelFactory(context, eventBus, timeEntry, schedulerProvider, enabled, entry, fdClient, repository);
    }
}
