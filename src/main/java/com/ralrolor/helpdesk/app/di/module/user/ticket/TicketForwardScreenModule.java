/*
 * Dagger module for the ticket forward screen. It keeps the ticket id, subject and retry handler
 * supplied by the caller. It builds the screen's ErrorUiState and a ViewModel factory that also
 * receives an attachment uploader. That uploader is built here from the attachment controller,
 * context and scheduler.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.common.util.AttachmentUploaderImpl;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketForwardViewModel;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketForwardScreenModule {

    private final String ticketId;
    private final String subject;

    /**
     * Every ErrorUiState built by this module wraps this handler.
     */
    private final ErrorUiState.RetryHandler retryHandler;

    public TicketForwardScreenModule(ErrorUiState.RetryHandler retryHandler,
                                     String ticketId, String subject) {
        this.retryHandler = retryHandler;
        this.ticketId = ticketId;
        this.subject = subject;
    }

    /**
     * Returns a new ErrorUiState on each call; no scope annotation is present to share one
     * instance.
     */
    @Provides
    ErrorUiState errorUiState() {
        return new ErrorUiState(retryHandler);
    }

    /**
     * The AttachmentController goes only into the uploader built below and is not passed to the
     * ViewModel factory itself.
     */
    @Provides
    ViewModelProvider.Factory ticketForwardViewModel(Context context,
                                                     EventBus eventBus,
                                                     TicketResponseController
                                                             ticketResponseController,
                                                     AttachmentController
                                                             attachmentController,
                                                     SchedulerProvider schedulerProvider,
                                                     TicketResponseValidator validator) {

        //create attachment uploader
        AttachmentUploaderImpl attachmentUploader = new AttachmentUploaderImpl(attachmentController, context, schedulerProvider);

        // Each call makes a fresh uploader, so every factory this method returns has its own
        // uploader. The ticket id and subject come from this module's fields.
        return new TicketForwardViewModel.Factory(
                context,
                eventBus,
                ticketResponseController,
                ticketId,
                subject,
                schedulerProvider,
                validator,
                attachmentUploader
        );
    }


}
