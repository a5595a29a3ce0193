/*
 * Holds a retry callback plus a query and a filter, all fixed at construction, and turns them into
 * the canned-response list adapter, the ViewModel factory and the error state that the
 * neighbouring Provider classes hand out. The stored values are reused on every call, while each
 * call builds a new object.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import com.bralelio.errors.ErrorUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.CannedResponseViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.usecase.CannedResponseUseCase;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

public class CannedResponseModule2 {

    private final ErrorUiState.RetryHandler retryHandler;
    private final String query;
    private final String filter;

    public CannedResponseModule2(ErrorUiState.RetryHandler retryHandler, String query, String filter) {
        this.retryHandler = retryHandler;
        this.query = query;
        this.filter = filter;
    }

    CannedResponseListAdapter createAdapter(Context context) {
        return new CannedResponseListAdapter(context);
    }

    ViewModelProvider.Factory createViewModel(Context context, EventBus eventBus, SchedulerProvider schedulerProvider, CannedResponseUseCase cannedResponseUseCase) {
        // query and filter are both Strings, so swapping them would still compile; they go into
        // the Factory right after context.
        return new CannedResponseViewModel.Factory(context, query,filter,eventBus, schedulerProvider, cannedResponseUseCase);
    }

    /**
     * Each call wraps the same callback in a new ErrorUiState.
     */
    ErrorUiState createPresenter() {
        return new ErrorUiState(retryHandler);
    }
}
