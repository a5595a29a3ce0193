/*
 * Dagger module for the Twitter reply screen. It keeps the ticket id, last note id, subject,
 * edit-privilege flag and a retry handler given at construction, and combines them with an
 * injected context, event bus, controllers, scheduler and validator to build the screen's view
 * model factory. It also wraps the retry handler in a new ErrorUiState on each request.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketTwitterReplyViewModel;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketTwitterReplyScreenModule {

    private final ErrorUiState.RetryHandler retryHandler;
    private final String lastNoteId;
    private final String subject;
    private final String ticketId;
    private final boolean hasEditPropertiesPrivilege;

    /**
     * The constructor takes the retry handler first and ticket id before last note id, so callers
     * must keep the two id strings in this order.
     */
    public TicketTwitterReplyScreenModule(ErrorUiState.RetryHandler retryHandler, String ticketId,
                                          String lastNoteId, String subject,
                                          boolean hasEditPropertiesPrivilege) {
        this.retryHandler = retryHandler;
        this.ticketId = ticketId;
        this.lastNoteId = lastNoteId;
        this.subject = subject;
        this.hasEditPropertiesPrivilege = hasEditPropertiesPrivilege;

    }


    @Provides
    ErrorUiState errorUiState() {
        return new ErrorUiState(retryHandler);
    }

    @Provides
    ViewModelProvider.Factory ticketTwitterReplyViewModel(Context context, EventBus eventBus,
                                                          HomeController homeController,
                                                          TicketResponseController ticketResponseController,
                                                          SchedulerProvider schedulerProvider,
                                                          TicketResponseValidator ticketResponseValidator) {

        // The controllers are passed as ticketResponseController and then homeController, the
        // reverse of this method's parameter order, so any reordering here must follow the view
        // model factory's constructor rather than this signature.
        return new TicketTwitterReplyViewModel.Factory(context, eventBus,
                ticketResponseController, homeController, ticketId, lastNoteId,
                subject, hasEditPropertiesPrivilege, schedulerProvider, ticketResponseValidator);
    }

}
