/*
 * Holds the fields of a ticket being composed (subject, description, contact details, tag, agents,
 * source, permission flags and TicketType) plus a retry handler. It turns them into an
 * ErrorUiState and a NoteComposeViewModel.Factory. The stored fields are fixed at construction,
 * and the factory methods combine them with the services each call supplies.
 */
package app.di4;

import android.content.Context;

import com.bralelio.errors.ErrorUiState;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.NoteComposeViewModel;
import com.dorvalin.attachment.util.AttachmentUploaderImpl;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

public class TicketViewModelModule {
    /**
     * retryHandler is the only input createStore uses, so every ErrorUiState built here shares it.
     */
    private final ErrorUiState.RetryHandler retryHandler;
    private final String subject;
    private final String description;
    private final String email;
    private final String phone;
    private final String tag;
    /**
     * agents is stored as passed; the constructor makes no copy.
     */
    private final List<Agent> agents;
    private final String ticketSource;
    private final boolean canReply;
    private final boolean canEdit;
    private final boolean isPrivate;
    private final TicketType ticketType;

    /**
     * Five String parameters in a row (subject through phone and tag) and three booleans share
     * types, so a swapped argument still compiles; callers must keep this order.
     */
    public TicketViewModelModule(
            ErrorUiState.RetryHandler retryHandler,
            String subject,
            String description,
            String email,
            String phone,
            String tag,
            List<Agent> agents,
            String ticketSource,
            boolean canReply,
            boolean canEdit,
            boolean isPrivate,
            TicketType ticketType
    ) {
        this.retryHandler = retryHandler;
        this.subject = subject;
        this.description = description;
        this.email = email;
        this.phone = phone;
        this.tag = tag;
        this.agents = agents;
        this.ticketSource = ticketSource;
        this.canReply = canReply;
        this.canEdit = canEdit;
        this.isPrivate = isPrivate;
        this.ticketType = ticketType;
    }

    /**
     * Builds a new ErrorUiState from the same retryHandler on each call. Nothing is cached
     * here, so whether one instance is shared depends on how the caller holds it.
     */
    ErrorUiState createStore() {
        return new ErrorUiState(retryHandler);
    }

    ViewModelProvider.Factory createViewModel(Context context, EventBus eventBus, FdClient controller, AttachmentController attachmentController, SchedulerProvider schedulerProvider, ResponseRepository responseRepository, RecipientMapper recipientMapper, AgentType agentType, Agent agent) {
        // A fresh uploader is built on each call. The AttachmentController reaches the view model
        // factory only through it, while context and schedulerProvider are also passed directly.
        AttachmentUploaderImpl attachmentUploader = new AttachmentUploaderImpl(attachmentController, context, schedulerProvider);
        // Stored fields and call arguments are interleaved: isPrivate sits after recipientMapper,
        // and ticketType, responseRepository and agent come last, after the uploader.
        return new NoteComposeViewModel.Factory(subject, description, email, phone, tag, agents, ticketSource, canReply, canEdit, context, eventBus, controller, schedulerProvider, recipientMapper, isPrivate, attachmentUploader, ticketType, responseRepository, agent);
    }
}
