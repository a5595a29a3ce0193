/*
 * Declares the providers for the conversation forward screen. It holds per-screen values fixed at
 * construction and combines them with shared dependencies supplied at injection time. errorUiState
 * wraps the retry handler. conversationForwardViewModel builds an attachment uploader and passes
 * it, together with the stored ids and subject, into ConversationForwardViewModel.Factory.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.common.util.AttachmentUploaderImpl;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ConversationForwardViewModel;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class ConversationForwardScreenModule
{
    private final String subject;
    private final String ticketId;
    private final String conversationId;
    private final ErrorUiState.RetryHandler retryHandler;

    /**
     * Arguments arrive as retry handler, ticket id, conversation id, then subject. Three of them
     * are Strings, so swapping two at a call site still compiles but silently mixes up the ids.
     */
    public ConversationForwardScreenModule(ErrorUiState.RetryHandler retryHandler, String ticketId, String conversationId, String subject) {
        this.retryHandler = retryHandler;
        this.ticketId = ticketId;
        this.conversationId = conversationId;
        this.subject = subject;
    }

    @Provides
    ErrorUiState errorUiState() {
        // A new ErrorUiState is built on every call, each wrapping the same retry handler given to
        // the constructor.
        return new ErrorUiState(retryHandler);
    }

    @Provides
    ViewModelProvider.Factory conversationForwardViewModel (
            Context context, EventBus appEventBus,
            TicketResponseController ticketResponseController,
            AttachmentController attachmentController,
            SchedulerProvider schedulerProvider, TicketResponseValidator ticketResponseValidator){
        // A new AttachmentUploaderImpl is made on each call, so every view model factory gets its
        // own uploader rather than a shared one.
        AttachmentUploaderImpl attachmentUploader = new AttachmentUploaderImpl(attachmentController, context, schedulerProvider);
        return new ConversationForwardViewModel.Factory(context, appEventBus, ticketResponseController, subject, ticketId, conversationId, schedulerProvider, ticketResponseValidator, attachmentUploader);
    }
}
