/*
 * Turns the constructor's ticket, content and recipient values into one reply, note or forward
 * draft and posts it to actionResult for the view to act on. The draft is dispatched as soon as
 * the ViewModel is built, and handleResponseType dispatches it again for another type. For a note
 * on a ticket with a collision, the agent list is first fetched from the client on the io
 * scheduler, and the draft is posted once that list arrives. Separately, connect() and
 * disconnect() start and stop the collision controller, whose agent lists are posted to
 * collisionAgents.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.DisposableViewModel;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.AgentType;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.collision.controller.CollisionController;
import com.dorvalin.ralrolor.backend.collision.models.CollisionAgent;
import com.dorvalin.threads.attachment.Attachment;

import app.ticket.state.NamePair;
import events.NoteDraft;
import app.ticket.state.ReplyDraft;

import models.TicketResponseAction;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * All state is fixed at construction. The constructor is private, so instances come only from the
 * factory below.
 */
public class TicketResponseViewModel extends DisposableViewModel {

    /**
     * Factory for creating {@link TicketResponseViewModel} with injected parameters.
     */
    public static class TicketResponseViewModelFactory implements ViewModelProvider.Factory {

        private final TicketResponseUiState.TicketResponseType type;
        private final String ticketId;
        private final String content;
        private final String subject;
        private final boolean notify;
        private final String toAddress;
        private final String ccAddress;
        private final List<String> ccEmails;
        private final List<String> bccEmails;
        private final List<Attachment> attachments;
        private final String conversationId;
        private final String formId;
        private final String quotedText;
        private final List<Agent> agents;
        private final String userId;
        private final boolean sendNotification;
        private final boolean hasQuotedText;
        private final SchedulerProvider schedulers;
        private final CollisionController collisionController;
        private final boolean hasCollision;
        private final FdClient client;

        public TicketResponseViewModelFactory(
                TicketResponseUiState.TicketResponseType type,
                String ticketId,
                String content,
                String subject,
                boolean notify,
                String toAddress,
                String ccAddress,
                List<String> ccEmails,
                List<String> bccEmails,
                List<Attachment> attachments,
                String conversationId,
                String formId,
                String quotedText,
                List<Agent> agents,
                String userId,
                boolean sendNotification,
                boolean hasQuotedText,
                SchedulerProvider schedulers,
                CollisionController collisionController,
                boolean hasCollision,
                FdClient client
        ) {
            this.type = type;
            this.ticketId = ticketId;
            this.content = content;
            this.subject = subject;
            this.notify = notify;
            this.toAddress = toAddress;
            this.ccAddress = ccAddress;
            this.ccEmails = ccEmails;
            this.bccEmails = bccEmails;
            this.attachments = attachments;
            this.conversationId = conversationId;
            this.formId = formId;
            this.quotedText = quotedText;
            this.agents = agents;
            this.userId = userId;
            this.sendNotification = sendNotification;
            this.hasQuotedText = hasQuotedText;
            this.schedulers = schedulers;
            this.collisionController = collisionController;
            this.hasCollision = hasCollision;
            this.client = client;
        }

        /**
         * Any requested class that TicketResponseViewModel can be assigned to gets a new instance
         * built from the stored arguments; any other class reaches the RuntimeException.
         */
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(TicketResponseViewModel.class)) {
                TicketResponseViewModel viewModel = new TicketResponseViewModel(
                        type, ticketId, content, subject, notify, toAddress,
                        ccAddress, ccEmails, bccEmails, attachments, conversationId,
                        formId, quotedText, agents, userId, sendNotification,
                        hasQuotedText, schedulers, collisionController,
                        hasCollision, client
                );
                return (T) viewModel;
            }
            throw new RuntimeException("Unknown class");
        }
    }

    /**
     * Receives one TicketResponseAction per dispatch. It is posted rather than set, so a value
     * posted during construction reaches the main thread later.
     */
    public final MutableLiveData<TicketResponseAction> actionResult = new MutableLiveData<>();
    /**
     * Updated by the collision controller's stream once connect() has been called.
     */
    public final MutableLiveData<List<CollisionAgent>> collisionAgents;
    private final String ticketId;
    private final String content;
    private final String subject;
    private final boolean notify;
    private final String toAddress;
    private final String ccAddress;
    private final List<String> ccEmails;
    private final List<String> bccEmails;
    private final List<Attachment> attachments;
    private final String conversationId;
    private final String formId;
    private final String quotedText;
    private final List<Agent> agents;
    private final String userId;
    private final boolean sendNotification;
    private final boolean hasQuotedText;
    private final SchedulerProvider schedulers;
    private final CollisionController collisionController;
    public final boolean hasCollision;
    private final FdClient client;

    private TicketResponseViewModel(
            TicketResponseUiState.TicketResponseType type,
            String ticketId,
            String content,
            String subject,
            boolean notify,
            String toAddress,
            String ccAddress,
            List<String> ccEmails,
            List<String> bccEmails,
            List<Attachment> attachments,
            String conversationId,
            String formId,
            String quotedText,
            List<Agent> agents,
            String userId,
            boolean sendNotification,
            boolean hasQuotedText,
            SchedulerProvider schedulers,
            CollisionController collisionController,
            boolean hasCollision,
            FdClient client
    ) {
        this.ticketId = ticketId;
        this.content = content;
        this.subject = subject;
        this.notify = notify;
        this.toAddress = toAddress;
        this.ccAddress = ccAddress;
        this.ccEmails = ccEmails;
        this.bccEmails = bccEmails;
        this.attachments = attachments;
        this.conversationId = conversationId;
        this.formId = formId;
        this.quotedText = quotedText;
        this.agents = agents;
        this.userId = userId;
        this.sendNotification = sendNotification;
        this.hasQuotedText = hasQuotedText;
        this.schedulers = schedulers;
        this.collisionController = collisionController;
        this.collisionAgents = new MutableLiveData<>();
        this.hasCollision = hasCollision;
        this.client = client;

        // Dispatch runs before any observer can attach, which is why actionResult uses postValue.
        dispatchResponseType(type);
    }

    public void connect() {
        // The controller stream runs on the io scheduler, and each emitted list is posted to
        // collisionAgents. The subscription is kept in the inherited disposables.
        disposables.add(collisionController.connect()
                .subscribeOn(schedulers.io())
                .subscribe(collisionAgents::postValue));
    }

    public void disconnect() {
        collisionController.disconnect();
    }

    public void handleResponseType(TicketResponseUiState.TicketResponseType type) {
        // Repeats the dispatch with the same stored values, so each call posts one more action, or
        // starts one more agent fetch for ADD_NOTE with a collision.
        dispatchResponseType(type);
    }

    private void onAgentsLoaded(List<Agent> fetchedAgents) {
        // Same NoteDraft as the no-collision branch, except that it carries the freshly fetched
        // agents instead of the constructor's list.
        actionResult.postValue(TicketResponseAction.note(new NoteDraft(
                content,
                subject,
                conversationId,
                formId,
                quotedText,
                fetchedAgents,
                userId,
                hasQuotedText,
                sendNotification,
                !hasCollision)));
    }

    @SuppressLint("CheckResult")
    private void dispatchResponseType(TicketResponseUiState.TicketResponseType type) {
        switch (type) {
            // A reply draft carries addressing, attachments and notify settings, but no
            // conversationId, formId or quotedText.
            case REPLY -> actionResult.postValue(TicketResponseAction.reply(new ReplyDraft(
                    ticketId,
                    content,
                    subject,
                    notify,
                    toAddress,
                    ccAddress,
                    ccEmails,
                    bccEmails,
                    attachments,
                    userId,
                    hasQuotedText,
                    sendNotification
            )));
            case ADD_NOTE -> {
                // With a collision, agents of type ALL_AGENTS_EXCEPT_COLLABORATORS are fetched
                // with an empty query, and the note is posted from onAgentsLoaded. If the fetch
                // fails, nothing is posted to actionResult.
                if (hasCollision) {
                    fetchAgents("", AgentType.ALL_AGENTS_EXCEPT_COLLABORATORS)
                            .subscribeOn(schedulers.io())
                            .observeOn(schedulers.ui())
                            .subscribe(this::onAgentsLoaded, throwable -> { });
                } else {
                    // Without a collision, the note is posted right away with the agents passed
                    // in, and its final flag (!hasCollision) is true.
                    actionResult.postValue(TicketResponseAction.note(new NoteDraft(
                            content,
                            subject,
                            conversationId,
                            formId,
                            quotedText,
                            agents,
                            userId,
                            hasQuotedText,
                            sendNotification,
                            !hasCollision)));
                }
            }
            // A forward carries only the content and the user id.
            case FORWARD -> actionResult.postValue(TicketResponseAction.forward(new NamePair(
                    content,
                    userId)));
        }
    }

    private Single<List<Agent>> fetchAgents(String query, AgentType type) {
        // The Single defers the client call until subscription, so the io scheduler chosen in
        // dispatchResponseType is the thread that runs it.
        return Single.create(emitter -> loadAgents(type, query, emitter));
    }

    private void loadAgents(AgentType type, String query, SingleEmitter emitter) {
        // The agent type is passed as the string form of its numeric value, and the emitter itself
        // is handed to the client as well.
        List<Agent> agents = client.getAgentsByTypeRx(
                String.valueOf(type.getValue()), query, emitter);
        // A non-null list completes the Single with that list, and a null result fails it with an
        // FdBackendException.
        if (agents != null) {
            emitter.onSuccess(agents);
        } else {
            emitter.onError(new FdBackendException());
        }
    }
}
