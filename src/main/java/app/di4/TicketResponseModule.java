/*
 * Holds a reply-or-forward screen's ticket id, thread id, source and retry handler.
 * provideViewModel builds a new AttachmentUploaderImpl from the controller, context and scheduler.
 * It then passes the uploader, the stored strings and the injected services to a
 * ReplyToForwardViewModelFactory. provideDetail wraps the retry handler in a new ErrorUiState.
 */
package app.di4;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;
import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ReplyToForwardViewModel;
import com.dorvalin.attachment.util.AttachmentUploaderImpl;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;

public class TicketResponseModule {
    private final ErrorUiState.RetryHandler retryHandler;

    private final String ticketId;
    private final String threadId;
    private final String source;

    /**
     * The three Strings are stored in the order given, and nothing is checked for null.
     */
    public TicketResponseModule(ErrorUiState.RetryHandler retryHandler,
                                String ticketId,
                                String threadId,
                                String source) {
        this.retryHandler = retryHandler;
        this.ticketId = ticketId;
        this.threadId = threadId;
        this.source = source;
    }

    public ViewModelProvider.Factory provideViewModel(Context context,
                                               EventBus eventBus,
                                               FdClient client,
                                               AttachmentController controller,
                                               SchedulerProvider schedulerProvider,
                                               RecipientMapper recipientMapper,
                                               ResponseRepository repository) {
        // Built first so it can be passed into the factory; a new uploader is made on every call.
        AttachmentUploaderImpl uploader = new AttachmentUploaderImpl(controller, context, schedulerProvider);
        // The factory takes client third, then ticketId, threadId and source. The last three are
        // Strings, so keeping this order is the only guard against mixing them.
        return new ReplyToForwardViewModel.ReplyToForwardViewModelFactory(context,
                eventBus,
                client,
                ticketId,
                threadId,
                source,
                schedulerProvider,
                recipientMapper,
                uploader,
                repository);
    }

    /**
     * Builds a new ErrorUiState per call around the retryHandler set in the constructor.
     */
    public ErrorUiState provideDetail() {
        return new ErrorUiState(retryHandler);
    }

}
