/*
 * Supplies the objects the reply-to/forward conversation screen needs, as a Dagger module whose
 * constructor arguments are held per instance and read by its two provider methods. errorUiState
 * wraps the stored retry handler. conversationReplyToForwardViewModel combines services injected
 * from the graph with the stored ticket id, conversation id and subject into a
 * ViewModelProvider.Factory. Neither method has a scope annotation, so Dagger calls it again on
 * each request and gets a new object.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.common.util.AttachmentUploaderImpl;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ConversationReplyToForwardViewModel;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class ConversationReplyToForwardScreenModule {

    /**
     * Per-screen values that have no binding in the graph; they reach the provider methods only
     * through these fields.
     */
    private final ErrorUiState.RetryHandler retryHandler;
    private final String ticketId;
    private final String conversationId;
    private final String subject;

    public ConversationReplyToForwardScreenModule(ErrorUiState.RetryHandler retryHandler, String ticketId,
                                                  String conversationId, String subject) {
        this.retryHandler = retryHandler;
        this.ticketId = ticketId;
        this.conversationId = conversationId;
        this.subject = subject;
    }

    @Provides
    ErrorUiState errorUiState() {
        return new ErrorUiState(retryHandler);
    }

    /**
     * Builds a new AttachmentUploaderImpl on each call from the injected controller, context and
     * scheduler instead of taking one from the graph, then passes it last to the view-model
     * factory.
     */
    @Provides
    ViewModelProvider.Factory conversationReplyToForwardViewModel(Context context, EventBus eventBus,
                                                                  TicketResponseController ticketResponseController,
                                                                  AttachmentController attachmentController,
                                                                  SchedulerProvider schedulerProvider,
                                                                  TicketResponseValidator validator) {

        AttachmentUploaderImpl attachmentUploader = new AttachmentUploaderImpl(attachmentController, context, schedulerProvider);
        return new ConversationReplyToForwardViewModel.Factory(context, eventBus, ticketResponseController,
                ticketId, conversationId, subject, schedulerProvider, validator, attachmentUploader);
    }
}
