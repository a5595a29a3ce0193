/*
 * Holds a reply screen's ticket id, thread id, source, agent flag and retry handler.
 * provideViewModel combines these with injected services into a TwitterReplyViewModel.Factory.
 * provideDetail wraps the retry handler in a new ErrorUiState. The constructor sets the final
 * fields once, so every object built here carries the same values.
 */
package app.di4;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;
import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TwitterReplyViewModel;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;

public class TicketEditModule {

    /**
     * Every ErrorUiState made by provideDetail shares this handler.
     */
    private final ErrorUiState.RetryHandler retryHandler;

    private final String ticketId;
    private final String threadId;
    private final String source;

    private final boolean isAgent;

    /**
     * Stores the arguments as given; none of them is checked for null here.
     */
    public TicketEditModule(ErrorUiState.RetryHandler retryHandler,
                            String ticketId,
                            String threadId,
                            String source,
                            boolean isAgent) {
        this.retryHandler = retryHandler;
        this.ticketId = ticketId;
        this.threadId = threadId;
        this.source = source;
        this.isAgent = isAgent;
    }

    /**
     * Builds a new ErrorUiState around the same retryHandler on every call.
     */
    ErrorUiState provideDetail() {
        return new ErrorUiState(retryHandler);
    }

    ViewModelProvider.Factory provideViewModel(Context context,
                                               EventBus eventBus,
                                               HomeController home,
                                               FdClient fdClient,
                                               SchedulerProvider schedulerProvider,
                                               ResponseRepository repository,
                                               RecipientMapper recipientMapper) {
        // The factory takes fdClient before home, the reverse of this method's parameter order. It
        // then takes ticketId, threadId and source in constructor order. These three are Strings,
        // so a misordering would still compile.
        return new TwitterReplyViewModel.Factory(context,
                eventBus,
                fdClient,
                home,
                ticketId,
                threadId,
                source,
                isAgent,
                schedulerProvider,
                recipientMapper,
                repository);
    }
}
