/*
 * Holds the values one add-note screen needs (ticket, assigned agent, searchable agents, subject,
 * permission flags and ticket type) and combines them with shared services from the dependency
 * graph. The two @Provides methods produce an ErrorUiState and a ViewModelProvider.Factory. The
 * constructor captures every value once into final fields, and the provides methods only read
 * those fields later, whenever the graph asks for either type. A module instance therefore serves
 * exactly one ticket, and it has to be supplied to the graph before anything from it is requested.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.common.util.AttachmentUploaderImpl;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketAddNoteViewModel;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class TicketAddNoteScreenModule {

    /**
     * Every ErrorUiState this module builds receives this same handler, so all of them share one
     * retry callback.
     */
    private final ErrorUiState.RetryHandler retryHandler;
    private final String ticketId;
    private final String lastNoteId;
    private final String assignedAgentId;
    private final String assignedAgentName;
    private final String assignedAgentEmail;
    /**
     * The module stores the caller's list reference rather than a copy, so later changes to that
     * list are visible through this field.
     */
    private final List<Agent> searchableAgents;
    private final boolean hasEditPropertiesPrivilege;
    private final boolean isFieldAgent;
    private final String subject;
    private final TicketType ticketType;

    /**
     * The parameter order differs from the field order: subject comes after searchableAgents here.
     * Several neighbouring parameters are Strings and two are booleans, so a swapped argument
     * still compiles, and callers must match this order exactly.
     */
    public TicketAddNoteScreenModule(final ErrorUiState.RetryHandler retryHandler,
                                     final String ticketId,
                                     final String lastNoteId,
                                     String assignedAgentId,
                                     String assignedAgentName,
                                     String assignedAgentEmail,
                                     List<Agent> searchableAgents,
                                     final String subject,
                                     final boolean hasEditPropertiesPrivilege,
                                     boolean isFieldAgent,
                                     TicketType ticketType) {
        this.retryHandler = retryHandler;
        this.ticketId = ticketId;
        this.lastNoteId = lastNoteId;
        this.assignedAgentId = assignedAgentId;
        this.assignedAgentName = assignedAgentName;
        this.assignedAgentEmail = assignedAgentEmail;
        this.searchableAgents = searchableAgents;
        this.subject = subject;
        this.hasEditPropertiesPrivilege = hasEditPropertiesPrivilege;
        this.isFieldAgent = isFieldAgent;
        this.ticketType = ticketType;
    }

    @Provides
    ErrorUiState errorUiState() {
        // Each call builds a new ErrorUiState, and every one of them wraps the same retryHandler.
        return new ErrorUiState(retryHandler);
    }

    @Provides
    ViewModelProvider.Factory ticketAddNoteViewModel(final Context context, final EventBus eventBus,
                                                     final TicketResponseController ticketResponseController,
                                                     final AttachmentController attachmentController,
                                                     final SchedulerProvider schedulerProvider,
                                                     final TicketResponseValidator ticketResponseValidator) {
        // The uploader is built here rather than injected, so each view-model factory gets its own
        // AttachmentUploaderImpl on top of the shared controller, context and scheduler provider.
        AttachmentUploaderImpl attachmentUploader = new AttachmentUploaderImpl(attachmentController, context, schedulerProvider);
        // Module fields and injected services are interleaved in the order the Factory constructor
        // expects. isFieldAgent and ticketType come after the services, and the boolean or String
        // slots can swap silently if either side is reordered alone.
        return new TicketAddNoteViewModel.Factory(ticketId, lastNoteId, assignedAgentId, assignedAgentName, assignedAgentEmail, searchableAgents, subject, hasEditPropertiesPrivilege, context, eventBus, ticketResponseController,
                schedulerProvider, ticketResponseValidator, isFieldAgent, attachmentUploader,ticketType);
    }
}
