/*
 * Holds one attachment screen's ticket, thread, source, agent flag, thread item and retry handler,
 * and turns them into objects for injection. provideViewModel combines these stored values with
 * injected services into a ForwardConversationViewModelFactory. It first builds a new
 * AttachmentUploaderImpl from the controller, context and scheduler on each call. provideDetail
 * wraps the stored retry handler in a new ErrorUiState. The constructor sets all the fields once
 * and they are final, so every object the module produces sees the same values.
 */
package app.di4;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;
import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ForwardConversationViewModel;
import com.dorvalin.attachment.util.AttachmentUploaderImpl;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache;
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.threads.model.ThreadItem;

public class TicketAttachmentModule {

    private final ErrorUiState.RetryHandler retryHandler;

    /**
     * ticketId, threadId and source are all Strings, so only their position in the factory call
     * tells them apart.
     */
    private final String ticketId;
    private final String threadId;
    private final String source;

    private final boolean isAgent;
    private final ThreadItem threadItem;

    public TicketAttachmentModule(ErrorUiState.RetryHandler retryHandler,
                                  String ticketId,
                                  String threadId,
                                  String source,
                                  boolean isAgent,
                                  ThreadItem threadItem) {

        this.retryHandler = retryHandler;
        this.ticketId = ticketId;
        this.threadId = threadId;
        this.source = source;
        this.isAgent = isAgent;
        this.threadItem = threadItem;
    }

    /**
     * Each call creates its own uploader, so factories built by separate calls get separate
     * uploaders. The factory receives source before ticketId and threadId, which differs from the
     * constructor's order. Because these are same-typed String arguments, a swap would still
     * compile but would mix up the values.
     */
    ViewModelProvider.Factory provideViewModel(Context context,
                                               EventBus eventBus,
                                               AttachmentController controller,
                                               SchedulerProvider schedulerProvider,
                                               RecipientMapper recipientMapper,
                                               AgentType agentType,
                                               ThreadsRepository repository,
                                               FdClient fdClient,
                                               ThreadResponseCache cache) {

        AttachmentUploaderImpl uploader = new AttachmentUploaderImpl(controller, context, schedulerProvider);
        return new ForwardConversationViewModel.ForwardConversationViewModelFactory(context,
                eventBus,
                source,
                ticketId,
                threadId,
                schedulerProvider,
                recipientMapper,
                uploader,
                fdClient,
                repository,
                isAgent,
                threadItem,
                cache);
    }

    /**
     * Builds a new ErrorUiState per call around the same retryHandler.
     */
    ErrorUiState provideDetail() {
        return new ErrorUiState(retryHandler);
    }
}
