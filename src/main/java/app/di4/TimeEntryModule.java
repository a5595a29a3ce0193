package app.di4;

import android.content.Context;

import com.bralelio.errors.ErrorUiState;
import com.example.swipeablerecyclerviewhelper.SwipeHelper;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.ticket.TimeLogAdapter;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketTimeEntryViewModel;
import com.dorvalin.ralrolor.backend.FdClient;
import app.settings.SolutionArticlesState;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the time-entry screen's objects from the values given at construction. Every create
 * method here returns a new instance per call.
 */
public class TimeEntryModule {
    private final Context context;
    private final String subject;
    private final ErrorUiState.RetryHandler retryHandler;
    private final String tag;
    private final boolean isEnabled;

    public TimeEntryModule(
            Context context,
            String subject,
            ErrorUiState.RetryHandler retryHandler,
            String tag,
            boolean isEnabled
    ) {
        this.context = context;
        this.subject = subject;
        this.retryHandler = retryHandler;
        this.tag = tag;
        this.isEnabled = isEnabled;
    }

    ErrorUiState createStore() {
        return new ErrorUiState(retryHandler);
    }

    ObservableFlag createPresenter() {
        return new ObservableFlag();
    }

    /**
     * Uses the context stored at construction, not one passed per call, for both the factory and
     * the timer tags.
     */
    ViewModelProvider.Factory createViewModel(SchedulerProvider schedulerProvider, FdClient controller) {
        // Both sections take their titles from string resources of the stored context. The ongoing
        // section comes before the saved one, and both have the same type, so swapping them still
        // compiles.
        TicketTimeEntryViewModel.Factory factory = new TicketTimeEntryViewModel.Factory(context, subject, schedulerProvider, new ticket.detail.TimeLogAdapter(context.getString(R.string.ongoing_timer_tag)), new ticket.detail.TimeLogAdapter(context.getString(R.string.saved_timer_tag)), tag, isEnabled, controller);
        return factory;
    }

    TimeLogAdapter createDialogPresenter() {
        // The adapter gets the inverse of isEnabled: a module built with true passes false. Each
        // adapter gets its own SwipeHelper and swipe config.
        return new TimeLogAdapter(new SwipeHelper(new TimeLogAdapter.TimeLogSwipeConfig()), !isEnabled);
    }

    SolutionArticlesState createUtil() {
        return new SolutionArticlesState();
    }
}
