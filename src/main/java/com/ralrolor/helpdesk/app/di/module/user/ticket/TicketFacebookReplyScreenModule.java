/*
 * Dagger module for the Facebook reply screen. The caller passes in the per-screen values: ticket
 * id, last note id, subject, edit-properties flag, ticket type and a retry handler. The module
 * joins these with dependencies that the component graph resolves to build the screen's error
 * state and ViewModel factory. The @Provides methods read these values from the fields, not from
 * parameters, so the module must be built with them before the component that uses it.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketFacebookReplyViewModel;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketFacebookReplyScreenModule {

    private final String ticketId;
    private final String lastNoteId;

    private final String subject;

    private final TicketType ticketType;

    private final boolean hasEditPropertiesPrivilege;

    /**
     * Shared by every ErrorUiState this module creates, so retries on this screen all go back to
     * the same handler.
     */
    private final ErrorUiState.RetryHandler retryHandler;

    public TicketFacebookReplyScreenModule(ErrorUiState.RetryHandler retryHandler,
                                           String ticketId,
                                           String lastNoteId,
                                           String subject,
                                           boolean hasEditPropertiesPrivilege,
                                           TicketType ticketType) {
        this.retryHandler = retryHandler;
        this.ticketId = ticketId;
        this.lastNoteId = lastNoteId;
        this.subject = subject;
        this.hasEditPropertiesPrivilege = hasEditPropertiesPrivilege;
        this.ticketType = ticketType;
    }

    /**
     * Creates a new ErrorUiState on each call around the same retry handler; the method carries no
     * scope annotation.
     */
    @Provides
    ErrorUiState errorUiState() {
        return new ErrorUiState(retryHandler);
    }

    /**
     * Context, event bus, both controllers, scheduler and validator come from the component graph;
     * the ticket-specific values come from this module's fields.
     */
    @Provides
    ViewModelProvider.Factory ticketFacebookReplyViewModel(Context context,
                                                           EventBus eventBus,
                                                           HomeController homeController,
                                                           TicketResponseController ticketResponseController,
                                                           SchedulerProvider schedulerProvider,
                                                           TicketResponseValidator validator) {
        // The Factory takes the response controller before the home controller, the reverse of
        // this method's parameters. The ticket type comes last, after the validator, so keep this
        // order when the constructor changes.
        return new TicketFacebookReplyViewModel.Factory(
                context,
                eventBus,
                ticketResponseController,
                homeController,
                ticketId,
                lastNoteId,
                subject,
                hasEditPropertiesPrivilege,
                schedulerProvider,
                validator,
                ticketType
        );
    }


}
