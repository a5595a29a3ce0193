/*
 * Keeps a retry handler and two ids given at construction and turns them into objects on request.
 * createViewModel combines the ticket and conversation ids with injected services into a
 * CannedResponseViewModel3 factory. createRepository wraps the handler in an ErrorUiState. Both
 * builders are package-private and are reached here through CannedResponseFactory and
 * ArticleRepositoryFactory.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.CannedResponseViewModel3;
import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.usecase.CannedResponseUseCase;

import com.bralelio.errors.ErrorUiState;
import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public class CannedResponseModule {


    /**
     * Stored exactly as passed, null included, and shared by every ErrorUiState this module
     * creates.
     */
    private final ErrorUiState.RetryHandler retryHandler;
    private final String ticketId;
    private final String conversationId;

    public CannedResponseModule(
            final ErrorUiState.RetryHandler retryHandler,
            final String ticketId,
            final String conversationId) {
        this.retryHandler = retryHandler;
        this.ticketId = ticketId;
        this.conversationId = conversationId;
    }

    ViewModelProvider.Factory createViewModel(Context context,
                                              EventBus eventBus,
                                              SchedulerProvider schedulerProvider,
                                              AttachmentPicker attachmentUtil,
                                              CannedResponseUseCase crUc) {
        // The two stored ids sit between context and eventBus in the factory's argument list. Both
        // are Strings, so swapping them would still compile. A new factory is built on every call.
        return new CannedResponseViewModel3.CannedResponseViewModelFactory(
                context, ticketId, conversationId, eventBus, schedulerProvider, attachmentUtil, crUc);
    }

    /**
     * A new ErrorUiState per call, wrapping the same handler.
     */
    ErrorUiState createRepository(){
        return new ErrorUiState(retryHandler);
    }

}
