/*
 * Backs a ticket note composer. On creation it loads a note template (recipient, body, status
 * options, attachments) and hands it to the UI through the event bus. Sending runs in this order:
 * build the recipient addresses and attachment ids in parallel, wrap the body into a request form,
 * then post it through the response repository. Success resets the compose state; each failure
 * type takes its own branch. Recipient search filters the agents list in memory and publishes
 * matching contacts to LiveData. The send path and the retry fetch after a 1502 error share
 * lastConversationId, which is cleared after a success or a validation failure.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.attachment3.AttachmentItemUiState;

import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.attachment.util.AttachmentUploader;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.EmailTemplateModel;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.NoteRequestForm;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;
import com.dorvalin.threads.model.Conversation;

import app.errors.ErrorMessage;
import com.bralelio.errors.FdError;

import app.ticket.state.ArticleHolder;
import app.ticket.state.ClearReplyStateEvent;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EventOpenEditTicketWithStatusPrefilled;
import app.ticket.state.IndexHolder;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenResponseStatusBottomSheet;
import app.ticket.state.LabelValuePair;
import app.ticket.state.LabeledOption;
import app.ticket.state.LoadNoteInitialValues;
import app.ticket.state.SendResponseSuccess;
import app.ticket.state.StatusFlag;

import app.settings.ContactItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import io.reactivex.Single;

import notes.NoteTemplateData;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public class NoteComposeViewModel extends BaseAttachmentViewModel {

    /**
     * Set true when a template load starts and false when it finishes or fails; the send path
     * never changes it.
     */
    private final MutableLiveData<Boolean> isSubmittingLive;

    /**
     * Receives the contacts found by searchRecipients, already filtered to those with a non-blank
     * name.
     */
    private final MutableLiveData<List<ContactItem>> recipientsLive;

    /**
     * Seeded once from the factory's isEditable flag; nothing in this class changes it afterwards.
     */
    private final MutableLiveData<Boolean> isEditableLive;

    /**
     * When true, the template recipient is the first agent, the notify flag is forced true, and
     * outgoing addresses are limited to agent emails.
     */
    private final MutableLiveData<Boolean> isReplyToAgentsLive;

    private final Context context;

    private final EventBus eventBus;

    private final FdClient client;

    private final SchedulerProvider schedulerProvider;

    private final String conversationId;

    private final String ticketId;

    private final String groupId;

    private final String portalId;

    private final String categoryId;

    private final List<Agent> agents;

    private final String ticketTitle;

    /**
     * Chooses the validation-error branch: a private compose that carried a status reopens the
     * ticket editor with that status prefilled.
     */
    private final boolean isPrivate;

    private final TicketType ticketType;

    /**
     * Empty means sends target conversationId. After a 1502 send error it holds the latest
     * conversation's id, so the next send targets that conversation instead.
     */
    private String lastConversationId = "";

    private final ResponseRepository noteRepository;

    /**
     * Passed with the portal, group and category ids to the template lookup.
     */
    private final Agent currentAgent;

    private final MutableLiveData<ErrorMessage> errorLive;

    private final RecipientMapper recipientMapper;

    /**
     * Exposes the inherited loadingLiveData, which here carries template-load failures as reported
     * by CrashReporter.
     */
    public MutableLiveData<FdError> getDraftLive() {
        return this.loadingLiveData;
    }

    public MutableLiveData<Boolean> getReplyToAgentsLive() {
        return this.isReplyToAgentsLive;
    }

    public MutableLiveData<Boolean> getSubmittingLive() {
        return this.isSubmittingLive;
    }

    /**
     * Delegates to the recipient mapper's linkHtml; no other state is involved.
     */
    public String resolveSignature(String signature) {
        return this.recipientMapper.linkHtml(signature);
    }

    public MutableLiveData<Boolean> getEditableLive() {
        return this.isEditableLive;
    }

    public MutableLiveData<List<ContactItem>> getRecipientsLive() {
        return this.recipientsLive;
    }

    public LiveData<ErrorMessage> getErrorLive() {
        return this.errorLive;
    }

    @Override
    public void onActionConfirmed() {
        loadNoteTemplate();
    }

    /**
     * Validates the contact's name as an email asynchronously. Only a false result leads to
     * events, in onRecipientValidated.
     */
    public void onRecipientSelected(ContactItem contact) {
        this.disposables.add(this.recipientMapper
                .validateEmailAsync(contact.getName())
                .observeOn(this.schedulerProvider.ui())
                .subscribe(validEmail -> onRecipientValidated(contact, validEmail)));
    }

    public void submitNote(Status status,
                           String body,
                           List<ContactItem> recipients,
                           boolean notifyRequester,
                           int breadth) {
        // A null status and a status whose id is "0" both take the no-status path, which also
        // clears reply state before sending.
        if (status == null || status.getId().equals("0")) {
            submitNoteWithoutStatus(body, recipients, notifyRequester, breadth);
        } else {
            submitNoteWithStatus(status, body, recipients, notifyRequester, breadth);
        }
    }

    public void submitNoteWithoutStatus(String body,
                                        List<ContactItem> recipients,
                                        boolean notifyRequester,
                                        int breadth) {
        this.eventBus.post(new ClearReplyStateEvent());
        // Id "0" marks a note-only send. onNoteSent and onNoteSendError compare the id with "0" to
        // choose the note-send branch.
        Status blankStatus = new Status("0",
                "",
                true,
                null);
        // In reply-to-agents mode notify is always true. Example: reply-to-agents true and
        // notifyRequester false gives notify true; with reply-to-agents false the caller's value
        // passes through.
        boolean notify = isReplyToAgentsLive.getValue() ? true : notifyRequester;
        sendNoteInternal(blankStatus, body, recipients, notify, breadth);
    }

    /**
     * Unlike the no-status path, this posts no ClearReplyStateEvent before sending.
     */
    public void submitNoteWithStatus(Status status,
                                     String body,
                                     List<ContactItem> recipients,
                                     boolean notifyRequester,
                                     int breadth) {
        boolean notify = isReplyToAgentsLive.getValue() ? true : notifyRequester;
        sendNoteInternal(status, body, recipients, notify, breadth);
    }

    public void openNoteEditor() {
        this.eventBus.post(new ClearReplyStateEvent());
        // ClearReplyStateEvent is posted before the open event, so the reset reaches the bus
        // first. The same order holds in openReplyEditor and openDiscussion.
        this.eventBus.post(new LabeledOption(this.ticketId, null));
    }

    public void openReplyEditor() {
        this.eventBus.post(new ClearReplyStateEvent());
        this.eventBus.post(new LabelValuePair(this.ticketId, this.ticketTitle));
    }

    public void openDiscussion() {
        this.eventBus.post(new ClearReplyStateEvent());
        this.eventBus.post(new OpenResponseStatusBottomSheet());
    }

    /**
     * Pipeline: match agents in memory, map them to contacts, drop contacts with blank names, then
     * deliver on the UI scheduler. Errors go to errorLive through CrashReporter.
     */
    public void searchRecipients(String query) {
        this.disposables.add(searchAgentsAsync(query)
                .flatMap(this.recipientMapper::agentsToRecipientsAsync)
                .flatMap(this::filterValidRecipients)
                .observeOn(this.schedulerProvider.ui())
                .subscribe(this.recipientsLive::postValue, this::onRecipientsError));
    }


    /**
     * Holds every constructor argument so ViewModelProvider can build the view model, whose
     * constructor is private.
     */
    public static class Factory extends androidx.lifecycle.ViewModelProvider.NewInstanceFactory {

        private final String ticketId;

        private final String portalId;

        private final String groupId;

        private final String categoryId;

        private final List<Agent> agents;

        private final boolean isPrivate;

        private final boolean isEditable;

        private final boolean isReplyToAgents;

        private final String conversationId;

        private final String ticketTitle;

        private final Context context;

        private final EventBus eventBus;

        private final FdClient client;

        private final SchedulerProvider schedulerProvider;

        private final RecipientMapper recipientMapper;

        private final AttachmentUploader attachmentUtil;

        private final TicketType ticketType;

        private final ResponseRepository noteRepository;

        private final Agent currentAgent;

        public Factory(String ticketId,
                       String conversationId,
                       String portalId,
                       String groupId,
                       String categoryId,
                       List<Agent> agents,
                       String ticketTitle,
                       boolean isPrivate,
                       boolean isEditable,
                       Context context,
                       EventBus eventBus,
                       FdClient client,
                       SchedulerProvider schedulerProvider,
                       RecipientMapper recipientMapper,
                       boolean isReplyToAgents,
                       AttachmentUploader attachmentUtil,
                       TicketType ticketType,
                       ResponseRepository noteRepository,
                       Agent currentAgent) {
            this.context = context;
            this.eventBus = eventBus;
            this.client = client;
            this.schedulerProvider = schedulerProvider;
            this.recipientMapper = recipientMapper;
            this.ticketId = ticketId;
            this.conversationId = conversationId;
            this.portalId = portalId;
            this.groupId = groupId;
            this.categoryId = categoryId;
            this.agents = agents;
            this.ticketTitle = ticketTitle;
            this.isPrivate = isPrivate;
            this.isEditable = isEditable;
            this.isReplyToAgents = isReplyToAgents;
            this.attachmentUtil = attachmentUtil;
            this.ticketType = ticketType;
            this.noteRepository = noteRepository;
            this.currentAgent = currentAgent;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            if (modelClass.isAssignableFrom(NoteComposeViewModel.class)) {
                return (T) new NoteComposeViewModel(this.ticketId,
                        this.conversationId,
                        this.portalId,
                        this.groupId,
                        this.categoryId,
                        this.agents,
                        this.ticketTitle,
                        this.isPrivate,
                        this.isEditable,
                        this.context,
                        this.eventBus,
                        this.client,
                        this.schedulerProvider,
                        this.recipientMapper,
                        this.isReplyToAgents,
                        this.attachmentUtil,
                        this.ticketType,
                        this.noteRepository,
                        this.currentAgent);
            }
            throw new RuntimeException("Unknown class name");
        }
    }

    private NoteComposeViewModel(String ticketId,
                                 String conversationId,
                                 String portalId,
                                 String groupId,
                                 String categoryId,
                                 List<Agent> agents,
                                 String ticketTitle,
                                 boolean isPrivate,
                                 boolean isEditable,
                                 Context context,
                                 EventBus eventBus,
                                 FdClient client,
                                 SchedulerProvider schedulerProvider,
                                 RecipientMapper recipientMapper,
                                 boolean isReplyToAgents,
                                 AttachmentUploader attachmentUtil,
                                 TicketType ticketType,
                                 ResponseRepository noteRepository,
                                 Agent currentAgent) {
        // Live values are created and seeded, and every field assigned, before onActionConfirmed() runs at
        // the end. The template flow reads isReplyToAgentsLive and these fields.
        super(attachmentUtil);
        this.isSubmittingLive = new MutableLiveData<>();
        this.recipientsLive = new MutableLiveData<>();
        this.isEditableLive = new MutableLiveData<>();
        this.isReplyToAgentsLive = new MutableLiveData<>();
        this.errorLive = new MutableLiveData<>();
        this.isPrivate = isPrivate;
        // postValue hands the value to the main thread asynchronously; getValue() returns it only
        // after that dispatch has run.
        this.isEditableLive.postValue(isEditable);
        this.isReplyToAgentsLive.postValue(isReplyToAgents);
        this.ticketType = ticketType;
        this.noteRepository = noteRepository;
        this.currentAgent = currentAgent;
        this.context = context;
        this.eventBus = eventBus;
        this.client = client;
        this.schedulerProvider = schedulerProvider;
        this.recipientMapper = recipientMapper;
        this.ticketId = ticketId;
        this.conversationId = conversationId;
        this.portalId = portalId;
        this.groupId = groupId;
        this.categoryId = categoryId;
        this.agents = agents;
        this.ticketTitle = ticketTitle;
        onActionConfirmed();
    }

    /**
     * Posts StatusFlag(false, null) and marks submitting before the request. The template is then
     * turned into a payload, and the result reaches onTemplateLoaded or onTemplateError on the UI
     * scheduler.
     */
    private void loadNoteTemplate() {
        this.eventBus.post(new StatusFlag(false, null));
        this.isSubmittingLive.postValue(true);
        this.disposables.add(this.noteRepository
                .getNoteTemplate(this.portalId, this.groupId, this.categoryId, this.currentAgent)
                .flatMap(this::buildTemplatePayload)
                .observeOn(this.schedulerProvider.ui())
                .subscribe(this::onTemplateLoaded, this::onTemplateError));
    }

    /**
     * Posts IndexHolder with breadth before the chain starts. The status is passed into both
     * callbacks so they can tell note-only sends (id "0") from status changes.
     */
    private void sendNoteInternal(final Status status,
                                 String body,
                                 List<ContactItem> recipients,
                                 boolean notifyRequester,
                                 int breadth) {
        this.eventBus.post(new IndexHolder(breadth));
        this.disposables.add(combineRecipients(recipients)
                .flatMap(pair -> buildNoteForm(body, notifyRequester, pair))
                .flatMap(form -> sendNote(status, notifyRequester, form))
                .observeOn(this.schedulerProvider.ui())
                .subscribe(unit -> onNoteSent(status, unit),
                        error -> onNoteSendError(status, error)));
    }

    /**
     * Returns the same list typed as Iterable so it can be passed to flatMapIterable.
     */
    private static Iterable<String> toIterable(List<String> list) {
        return list;
    }

    /**
     * Keeps the input order. An empty input gives an empty list.
     */
    private Single<List<ContactItem>> filterValidRecipients(List<ContactItem> recipients) {
        return io.reactivex.Observable.fromIterable(recipients)
                .filter(this::hasValidEmail)
                .toList();
    }

    /**
     * Case-insensitive substring match on email or name, using the default locale. An empty query
     * returns every agent. The query is not trimmed, so " " matches only names or emails
     * containing a space. The query and each agent's email and name must be non-null.
     */
    private List searchAgents(String query) {
        List results = new ArrayList<>();
        String lowerCaseQuery = query.toLowerCase(Locale.getDefault());
        if (lowerCaseQuery.length() == 0) {
            results.addAll(this.agents);
        } else {
            for (Agent agent : this.agents) {
                if (agent.getEmail().toLowerCase(Locale.getDefault()).contains(lowerCaseQuery.toLowerCase()) ||
                        agent.getName().toLowerCase(Locale.getDefault()).contains(lowerCaseQuery.toLowerCase())) {
                    results.add(agent);
                }
            }
        }
        return results;
    }

    private Single<List<Agent>> searchAgentsAsync(String query) {
        return Single.fromCallable(() -> searchAgents(query));
    }

    /**
     * Checks only the contact's name: it is valid when the name is non-null and has at least one
     * non-whitespace character.
     */
    private boolean hasValidEmail(ContactItem contact) {
        return contact.getName() != null && !isBlank(contact.getName());
    }

    /**
     * Exact, case-sensitive comparison against each agent's email. The email passed in must be
     * non-null.
     */
    private boolean isAgentEmail(String email) {
        for (Agent a : this.agents) {
            if (email.equals(a.getEmail())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null, empty and whitespace-only strings all count as blank. Example: "  " gives true, " a"
     * gives false.
     */
    private boolean isBlank(String text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Emails and status options are copied into new lists before posting. The template's
     * attachments then replace the current attachment set.
     */
    private void onTemplateLoaded(NoteTemplateData payload) {
        this.isSubmittingLive.postValue(false);
        this.eventBus.post(new LoadNoteInitialValues(
                new ArrayList<>(payload.getEmails()),
                payload.getBody(),
                new ArrayList<>(payload.getStatusOptions())));
        this.replaceAttachments(payload.getAttachments());
    }

    /**
     * Template failures go to loadingLiveData (getDraftLive), not errorLive.
     */
    private void onTemplateError(Throwable e) {
        this.isSubmittingLive.postValue(false);
        this.loadingLiveData.postValue(CrashReporter.reportNonFatal(this.context, e));
    }

    /**
     * Only a false result acts: it clears reply state and posts the contact wrapped in an
     * ArticleHolder. A true result does nothing.
     */
    private void onRecipientValidated(ContactItem contact, Boolean validEmail) {
        if (!validEmail) {
            this.eventBus.post(new ClearReplyStateEvent());
            this.eventBus.post(new ArticleHolder(contact));
        }
    }

    private Single<String> loadTemplateBody(EmailTemplateModel response) {
        return Single.fromCallable(() -> extractBody(response));
    }

    /**
     * A null body becomes an empty string, because a Single from fromCallable cannot emit null.
     */
    private static String extractBody(EmailTemplateModel response) {
        return response.getBody() != null ? response.getBody() : "";
    }

    private static NoteTemplateData buildSendPayload(EmailTemplateModel response,
                                                     List emails,
                                                     String body) {
        return new NoteTemplateData(emails, response.getStatus(), body, response.getAttachments());
    }

    /**
     * In reply-to-agents mode the recipient is the first agent's email, so agents needs at least
     * one entry there; otherwise it is the template's to-email. The recipient list and the body
     * are zipped into one payload.
     */
    private Single<NoteTemplateData> buildTemplatePayload(EmailTemplateModel response) {
        String recipient = isReplyToAgentsLive.getValue()
                ? agents.get(0).getEmail()
                : response.getToEmail();
        return Single.zip(this.recipientMapper
                        .plainEmailsToRecipientsAsync(
                                this.recipientMapper.toSingletonList(recipient)),
                loadTemplateBody(response),
                (emails, body) -> buildSendPayload(response, emails, body));
    }

    private void onRecipientsError(Throwable e) {
        this.errorLive.postValue(CrashReporter.reportError(e));
    }

    /**
     * Every successful send takes the same reset, whether or not it was note-only.
     */
    private void onNoteSent(Status status, Unit result) {
        resetAfterSend("0".equals(status.getId()));
    }

    private void onNoteSendError(Status status, Throwable e) {
        handleSendError(e, "0".equals(status.getId()), status);
    }

    private void onFetchError(Throwable e) {
        this.errorLive.postValue(CrashReporter.reportError(e));
    }

    /**
     * Converts contacts to addresses, then keeps only addresses equal to an agent email. Example:
     * one agent contact and one customer contact yields just the agent's address.
     */
    private Single<List<String>> resolveEmails(List<ContactItem> recipients) {
        return this.recipientMapper
                .recipientsToAddressesAsync(recipients)
                .toObservable()
                .flatMapIterable(NoteComposeViewModel::toIterable)
                .filter(this::isAgentEmail)
                .toList();
    }

    /**
     * Pair.first holds the addresses (agent-only in reply-to-agents mode). Pair.second holds the
     * ids of the attachments returned by getAttachments().
     */
    private Single<Pair<List<String>, List<Long>>> combineRecipients(List<ContactItem> recipients) {
        Single<List<String>> emailsSingle = this.isReplyToAgentsLive.getValue()
                ? resolveEmails(recipients)
                : this.recipientMapper.recipientsToAddressesAsync(recipients);
        return Single.zip(
                emailsSingle,
                this.recipientMapper.attachmentIdsAsync(getAttachments()),
                Pair::new);
    }

    private Single<NoteRequestForm> createNoteRequest(
            String body,
            List<String> recipients,
            List<Long> attachments,
            boolean notify,
            String convoId) {
        return Single.fromCallable(() -> buildNoteRequestForm(body, attachments, convoId, recipients, notify));
    }

    /**
     * The body is substituted into the mapper's wrapper template by String.format. convoId must
     * parse as a long, otherwise NumberFormatException fails the Single. The last argument is the
     * inverse of notify.
     */
    private NoteRequestForm buildNoteRequestForm(String body,
                                                List attachments,
                                                String convoId,
                                                List recipients,
                                                boolean notify) {
        String formatted = String.format(this.recipientMapper.wrapperDivTemplate(), body);
        return new NoteRequestForm(
                formatted, attachments, Long.parseLong(convoId), recipients, !notify);
    }

    private Single<NoteRequestForm> buildNoteForm(String body,
                                boolean notify,
                                Pair pair) {
        List recipients = (List) pair.first;
        List attachments = (List) pair.second;
        // Uses lastConversationId when it is non-null and non-empty; otherwise falls back to the
        // conversationId given at creation.
        String convoId = (lastConversationId != null && !lastConversationId.equals(""))
                ? lastConversationId
                : this.conversationId;
        return createNoteRequest(body, recipients, attachments, notify, convoId);
    }

    /**
     * Passes the status id and the inverse of notify to the repository, together with the built
     * form.
     */
    private Single<Unit> sendNote(Status status,
                           boolean notify,
                           NoteRequestForm form) {
        return this.noteRepository.sendNote(
                this.ticketId, form, status.getId(), !notify);
    }

    /**
     * Asks for the latest conversation since conversationId. On success onConversationFetched
     * records it; on failure the error goes to errorLive.
     */
    private void fetchLastConversation(Status status) {
        this.disposables.add(this.client.getLastConversationSinceId(this.ticketId, this.conversationId)
                .observeOn(this.schedulerProvider.ui())
                .subscribe(conv -> onConversationFetched(status, conv), this::onFetchError));
    }

    /**
     * Storing the id makes the next buildNoteForm send to this conversation. StatusFlag(true,
     * status) carries the status that failed.
     */
    private void onConversationFetched(Status status, Conversation conversation) {
        this.lastConversationId = conversation.getId();
        this.eventBus.post(new StatusFlag(true, status));
    }

    /**
     * HideIndeterminateProgress is posted for every error. Validation errors reset the composer. Other
     * backend errors with code 1502 fetch the latest conversation, and the rest go to errorLive.
     * Any other throwable also goes to errorLive.
     */
    private void handleSendError(Throwable error, boolean isNoteSend, Status status) {
        this.eventBus.post(new HideIndeterminateProgress());
        if (error instanceof FdBackendValidationException) {
            // Clearing lastConversationId sends the next attempt back to the original
            // conversationId.
            this.lastConversationId = "";
            this.eventBus.post(new StatusFlag(false, null));
            // Worked cases: a note-only send gives true. A private compose with a status gives
            // false and then posts EventOpenEditTicketWithStatusPrefilled below. A non-private compose gives true and is
            // marked handled when isStatusUpdated() holds.
            SendResponseSuccess event = new SendResponseSuccess(isNoteSend || !this.isPrivate);
            event.setHandled(!this.isPrivate && event.isStatusUpdated());
            this.eventBus.postSticky(event);
            if (!isNoteSend && this.isPrivate) {
                // Converts the send Status into the ticket-model Status, copying only the id and
                // name, so the editor can prefill it.
                this.eventBus.post(new EventOpenEditTicketWithStatusPrefilled(this.ticketId, new com.dorvalin.ralrolor.backend.ticket.model.Status.Builder().id(status.getId()).name(status.getName()).build(), this.ticketType));
            }
        } else if (error instanceof FdBackendException) {
            int errorCode = ((FdBackendException) error).errorCode;
            if (errorCode == 1502) {
                fetchLastConversation(status);
            } else {
                this.errorLive.postValue(CrashReporter.reportError(error));
            }
        } else {
            this.errorLive.postValue(CrashReporter.reportError(error));
        }
    }

    /**
     * Applies the same reset as the validation branch. SendResponseSuccess is posted sticky, so a
     * subscriber that registers later still receives the latest one.
     */
    private void resetAfterSend(boolean isNoteSend) {
        this.lastConversationId = "";
        this.eventBus.post(new StatusFlag(false, null));
        this.eventBus.postSticky(new SendResponseSuccess(true));
    }

    /**
     * Returns this view model itself as the attachment remove listener; the return compiles only
     * because its superclass chain implements that type.
     */
    public AttachmentItemUiState.AttachmentRemoveListener asRecipientCallbacks() {
        return this;
    }

}
