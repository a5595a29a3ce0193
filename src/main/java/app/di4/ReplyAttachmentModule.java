package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import com.bralelio.errors.ErrorUiState;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ForwardViewModel;
import com.dorvalin.attachment.util.AttachmentUploaderImpl;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

/**
 * The callback, ticket id and source are fixed at construction. Every view model factory built
 * here carries the same ticketId and source.
 */
public class ReplyAttachmentModule {

    private final ErrorUiState.RetryHandler retryHandler;
    private final String ticketId;
    private final String source;

    public ReplyAttachmentModule(ErrorUiState.RetryHandler retryHandler, String ticketId, String source) {
        this.retryHandler = retryHandler;
        this.ticketId = ticketId;
        this.source = source;
    }

    ErrorUiState createPresenter() {
        return new ErrorUiState(retryHandler);
    }


    ViewModelProvider.Factory createViewModel(Context context, EventBus eventBus, FdClient client, AttachmentController attachmentController, SchedulerProvider schedulerProvider, ResponseRepository responseRepository, RecipientMapper recipientMapper, AgentType agentType) {
        // A new uploader is built on every call from the controller, context and schedulerProvider passed
        // in.
        AttachmentUploaderImpl attachmentUploader = new AttachmentUploaderImpl(attachmentController, context, schedulerProvider);
        // ticketId and source are both Strings, so swapping them would still compile. The Factory
        // takes them in this order, right after eventBus.
        return new ForwardViewModel.ForwardViewModelFactory(context, eventBus,
                ticketId, source, schedulerProvider, recipientMapper, attachmentUploader, client, responseRepository);
    }
}
