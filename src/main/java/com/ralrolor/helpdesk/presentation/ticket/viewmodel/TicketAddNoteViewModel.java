/*
 * Loads a note template for one ticket, turns its recipients, body, statuses and attachments into
 * a NoteTemplateModel, and posts these to the UI over the EventBus. User actions arrive as public
 * methods, and most of them just post EventBus events. Sending builds a NoteReqForm from the
 * chosen recipients, the current attachment ids and a last-note id, then passes it to
 * TicketResponseController.sendNote. RxJava Singles run on the SchedulerProvider's io-to-main
 * scheduler, and each Disposable goes into the inherited disposables. A traffic-cop error code
 * triggers a fetch of the latest conversation id, which the next send then uses; a successful send
 * or a validation error clears it.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.presentation.common.util.AttachmentUploader;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.CloseResponseKeyboard;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EventOpenEditTicketWithStatusPrefilled;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.InvalidToEmail;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.LoadNoteInitialValues;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenCannedResponseFolders;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenResponseStatusBottomSheet;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenSolutionArticleSearch;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.SendResponseSuccess;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.TrafficCopEvent;
import com.ralrolor.helpdesk.presentation.ticket.model.NoteTemplateModel;
import com.ralrolor.helpdesk.presentation.ticket.model.TemplateAttachments;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.bralelio.errors.FdError;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate;
import com.dorvalin.ralrolor.backend.ticket.model.NoteReqForm;
import com.dorvalin.ralrolor.backend.ticket.model.Status;
import com.dorvalin.ralrolor.backend.ticket.model.TicketResondedResponse;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends ComposeViewModelImpl, which receives the attachment uploader and supplies the
 * disposables, getAttachments and addAttachments used here; getRemoveAttachmentHandler returns
 * this instance as a RemoveAttachmentHandler.
 */
public class TicketAddNoteViewModel extends ComposeViewModelImpl {

    private final Context context;
    private final EventBus eventBus;
    private final TicketResponseValidator ticketResponseValidator;
    private final TicketResponseController responseController;
    private final SchedulerProvider schedulerProvider;
    /**
     * Set true when the template request starts and false when it succeeds or fails; send progress
     * is signalled by EventBus events instead.
     */
    private final MutableLiveData<Boolean> loading;
    /**
     * Agent suggestions for the To field, written only by searchUsersForToField.
     */
    private final MutableLiveData<List<ChipTextTokenUiState>> toSearchList;
    /**
     * Only a template-load failure lands here; search and send failures go to message instead.
     */
    private final MutableLiveData<FdError> errors;
    /**
     * Set once in the constructor from hasEditPropertiesPrivilege.
     */
    private final MutableLiveData<Boolean> showSendOptions;
    /**
     * Set once in the constructor. When true, every send is private, the To field is prefilled
     * from the first searchable agent, and recipients are limited to emails found in
     * searchableAgents.
     */
    private final MutableLiveData<Boolean> isFieldAgent;
    private final MutableLiveData<Message> message;
    private final String ticketId;
    /**
     * Passed through Long.parseLong when a note is built, so it must be numeric; it is used
     * whenever no traffic-cop id is stored.
     */
    private final String lastNoteId;
    private final String assignedAgentId;
    private final String assignedAgentName;
    private final String assignedAgentEmail;
    /**
     * Source for To-field suggestions and, for field agents, the allow-list of recipient emails;
     * its first element supplies the field agent's prefilled To value.
     */
    private final List<Agent> searchableAgents;
    private final String subject;
    private final TicketType ticketType;

    /**
     * Empty means no conflict id is stored. It is set from the latest conversation after a
     * traffic-cop error and reset to empty after a successful send or a validation error.
     */
    private String trafficCopLastNoteId = "";

    /**
     * Private, so instances come only from Factory. The final line starts the template request at
     * once, which is why the LiveData fields are created and seeded before it.
     */
    private TicketAddNoteViewModel(String ticketId, String lastNoteId, String assignedAgentId, String assignedAgentName,
                                   String assignedAgentEmail, List<Agent> searchableAgents, String subject,
                                   boolean hasEditPropertiesPrivilege, Context context, EventBus eventBus,
                                   TicketResponseController responseController, SchedulerProvider schedulerProvider,
                                   TicketResponseValidator ticketResponseValidator, boolean isFieldAgent,
                                   AttachmentUploader attachmentUploader, TicketType ticketType) {
        super(attachmentUploader);
        this.context = context;
        this.eventBus = eventBus;
        this.responseController = responseController;
        this.schedulerProvider = schedulerProvider;
        this.ticketResponseValidator = ticketResponseValidator;
        this.ticketId = ticketId;
        this.lastNoteId = lastNoteId;
        this.assignedAgentId = assignedAgentId;
        this.assignedAgentName = assignedAgentName;
        this.assignedAgentEmail = assignedAgentEmail;
        this.searchableAgents = searchableAgents;
        this.subject = subject;
        this.loading = new MutableLiveData<>();
        this.toSearchList = new MutableLiveData<>();
        this.errors = new MutableLiveData<>();
        this.showSendOptions = new MutableLiveData<>();
        this.isFieldAgent = new MutableLiveData<>();
        this.message = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, so the factory has to be invoked from it.
        this.showSendOptions.setValue(hasEditPropertiesPrivilege);
        this.isFieldAgent.setValue(isFieldAgent);
        this.ticketType = ticketType;
        loadNoteTemplate();
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<List<ChipTextTokenUiState>> getToSearchList() {
        return toSearchList;
    }

    public MutableLiveData<FdError> getErrors() {
        return errors;
    }

    public MutableLiveData<Boolean> getShowSendOptions() {
        return showSendOptions;
    }

    public MutableLiveData<Boolean> getIsFieldAgent() {
        return isFieldAgent;
    }

    public LiveData<Message> getMessage() {
        return message;
    }

    /**
     * Posts a TrafficCopEvent with false and no status, the same event a successful send posts,
     * then shows loading and fetches the template for the assigned agent. flatMap turns the
     * template into a NoteTemplateModel before the switch to the main thread; either
     * sendNoteTemplateToUi or the error lambda turns loading off again.
     */
    private void loadNoteTemplate() {
        eventBus.post(new TrafficCopEvent(false, null));
        loading.setValue(true);
        Disposable noteTemplateRequest =
                responseController.getNoteTemplate(assignedAgentId, assignedAgentName, assignedAgentEmail).flatMap(this::onNoteTemplateSuccess)
                                  .compose(schedulerProvider.ioToMainSingleScheduler())
                                  .subscribe(this::sendNoteTemplateToUi, e -> {
                                      loading.setValue(false);
                                      errors.setValue(FdErrorUtils.handleLoadException(context, e));
                                  });
        disposables.add(noteTemplateRequest);
    }

    /**
     * Filters searchableAgents by the typed text, converts the matches to chip states, drops those
     * whose email is null or blank, and posts the result to toSearchList. A failure is shown
     * through message, not errors.
     */
    public void searchUsersForToField(String to) {
        final Disposable usersSearchValues =
                localSearchFilter(to).flatMap(ticketResponseValidator::convertAgentToUserItemViewModel)
                                     .flatMap(this::processSearchValues)
                                     .compose(schedulerProvider.ioToMainSingleScheduler())
                                     .subscribe(toSearchList::setValue, e -> message.setValue(FdErrorUtils.getMessage(context, e)));
        disposables.add(usersSearchValues);
    }

    /**
     * Closes the keyboard first, then asks the UI to open canned response folders for this ticket.
     */
    public void onCannedResponseClicked() {
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenCannedResponseFolders(ticketId, null));
    }

    /**
     * Passes the ticket subject along with the id to the article search.
     */
    public void onSolutionArticlesClicked() {
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenSolutionArticleSearch(ticketId, subject));
    }

    /**
     * Sends with status "0", which the send callbacks treat as keeping the same status. A field
     * agent's note is forced private: with canSendAsPrivate false, sendNote still receives true.
     */
    public void onAddNoteClicked(String body, List<ChipTextTokenUiState> replyEmailIds, boolean canSendAsPrivate, int messageId) {
        eventBus.post(new CloseResponseKeyboard());
        sendNote(new Status("0", "", true), body, replyEmailIds, isFieldAgent.getValue() ? true : canSendAsPrivate, messageId);
    }

    /**
     * Checks the new chip's email on the io scheduler. For an invalid address it closes the
     * keyboard and posts InvalidToEmail with that chip; a valid address causes no event.
     */
    public void newToTokenAdded(ChipTextTokenUiState chipTextTokenUiState) {
        Disposable isValidEmail =
                ticketResponseValidator.isValidEmail(chipTextTokenUiState.getEmail()).compose(schedulerProvider.ioToMainSingleScheduler())
                                       .subscribe(isValid -> {
                                           if (!isValid) {
                                               eventBus.post(new CloseResponseKeyboard());
                                               eventBus.post(new InvalidToEmail(chipTextTokenUiState));
                                           }
                                       });
        disposables.add(isValidEmail);
    }

    public void openAddNoteOptionsBottomSheet() {
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenResponseStatusBottomSheet());
    }

    /**
     * Sends with the status the user picked. Unlike onAddNoteClicked, it posts no
     * CloseResponseKeyboard, and field agents are still forced to send private.
     */
    public void onAddNoteOptionClicked(Status status, String body, List<ChipTextTokenUiState> replyEmailIds, boolean canSendAsPrivate,
                                       int messageId) {
        sendNote(status, body, replyEmailIds, isFieldAgent.getValue() ? true : canSendAsPrivate, messageId);
    }

    /**
     * Called after a conflict. A null or "0" status is routed through onAddNoteClicked, which
     * sends with the "0" status. Any other status goes through onAddNoteOptionClicked with that
     * status.
     */
    public void onAddNoteAfterTrafficCop(Status status, String body, List<ChipTextTokenUiState> replyEmailIds, boolean canSendAsPrivate,
                                         int messageId) {
        if (status == null || status.id.equals("0")) {
            onAddNoteClicked(body, replyEmailIds, canSendAsPrivate, messageId);
        } else {
            onAddNoteOptionClicked(status, body, replyEmailIds, canSendAsPrivate, messageId);
        }
    }

    public String getPathAsHyperlink(String path) {
        return ticketResponseValidator.getAsHyperlink(path);
    }

    /**
     * Builds the recipients and the body as separate Singles and zips them together with the
     * template's status list and converted attachments. For a field agent, the first searchable
     * agent's email replaces the template's to_email, so searchableAgents must hold at least one
     * agent.
     */
    private Single<NoteTemplateModel> onNoteTemplateSuccess(final EmailTemplate emailTemplate) {
        Single<List<ChipTextTokenUiState>> to = ticketResponseValidator.convertStringEmailsToUsers(ticketResponseValidator.getStringEmailAsList(isFieldAgent.getValue() ? searchableAgents.get(0).email : emailTemplate.to_email));
        Single<String> note = getNoteBodyText(emailTemplate);

        return Single.zip(to, note,
                (chipTextTokenUiStates, noteBody) -> new NoteTemplateModel(chipTextTokenUiStates, emailTemplate.status, noteBody, TemplateAttachments.toTicketAttachments(emailTemplate.attachments)));
    }

    /**
     * Wraps the body in a Single so it can be zipped; a null body becomes the empty string.
     */
    private Single<String> getNoteBodyText(EmailTemplate emailTemplate) {
        return Single.fromCallable(() -> {
            if (emailTemplate.body != null) {
                return emailTemplate.body;
            } else {
                return "";
            }
        });
    }

    /**
     * Copies recipients and statuses into new ArrayLists for LoadNoteInitialValues, then hands the
     * template attachments to the inherited addAttachments.
     */
    private void sendNoteTemplateToUi(NoteTemplateModel parsedModel) {
        loading.setValue(false);
        eventBus.post(new LoadNoteInitialValues(new ArrayList<>(parsedModel.getToEmailUserItemViewModels()), parsedModel.getBodyContent(), new ArrayList<>(parsedModel.getStatusList())));
        addAttachments(parsedModel.getAttachments());
    }

    /**
     * Shows progress for messageId, gathers recipient emails and attachment ids, builds the form,
     * and sends it with status.id and the negation of canSendAsPrivate. The last-note id is
     * trafficCopLastNoteId when that is non-empty, otherwise lastNoteId. For example, if a
     * conflict stored "42", the retry sends 42 rather than the original id. Both callbacks are
     * told whether status.id is "0".
     */
    private void sendNote(Status status, String body, List<ChipTextTokenUiState> replyEmailIds, boolean canSendAsPrivate, int messageId) {
        eventBus.post(new ShowIndeterminateProgress(messageId));
        Disposable noteRequest = getNoteReqParamsModel(replyEmailIds).flatMap(tuple -> {
            List<String> replyList = tuple.first;
            List<Long> attachments = tuple.second;
            return getNoteRequestForm(body, replyList, attachments, canSendAsPrivate, (trafficCopLastNoteId != null && !trafficCopLastNoteId.equals("")) ? trafficCopLastNoteId : lastNoteId);
        }).flatMap(reqForm -> responseController.sendNote(ticketId, reqForm, status.id, !canSendAsPrivate))
                                  .compose(schedulerProvider.ioToMainSingleScheduler())
                                  .subscribe(response -> onSendNoteSuccess(response, "0".equals(status.id)),
                                          e -> onSendNoteError(e, "0".equals(status.id), status));
        disposables.add(noteRequest);
    }

    /**
     * Zips the recipient email strings with the ids of the current attachments into a Pair whose
     * first element holds the emails and whose second holds the ids.
     */
    private Single<Pair<List<String>, List<Long>>> getNoteReqParamsModel(List<ChipTextTokenUiState> replyEmailIds) {
        return Single.zip(isFieldAgent.getValue() ? filterAgentEmails(replyEmailIds) : ticketResponseValidator.getEmailStringsFromUsers(replyEmailIds),
                ticketResponseValidator.getIdsFromAttachments(getAttachments()), Pair::new);
    }

    /**
     * Flattens the email list into single strings and keeps those matching an agent email. An
     * empty result still yields an empty list, so the note is sent with no recipients.
     */
    private Single<List<String>> filterAgentEmails(List<ChipTextTokenUiState> replyEmailIds) {
        return ticketResponseValidator.getEmailStringsFromUsers(replyEmailIds).toObservable().flatMapIterable(strings -> strings)
                .filter(this::isAgent).toList();
    }

    /**
     * Linear, case-sensitive scan; email must be non-null, because equals is called on it.
     */
    private boolean isAgent(String email) {
        for (Agent agent : searchableAgents) {
            if (email.equals(agent.email)) {
                return true;
            }
        }
        return false;
    }

    /**
     * String.format inserts body at the format specifier of the validator's div template.
     * Long.parseLong runs inside fromCallable, so a non-numeric id fails the Single and reaches
     * onSendNoteError as a non-backend error, which is shown through message.
     */
    private Single<NoteReqForm> getNoteRequestForm(final String body, final List<String> replyList, final List<Long> attachments, final boolean canSendAsPrivate, final String lastNoteId) {
        return Single.fromCallable(() -> {
            String bodyContent = String.format(ticketResponseValidator.getSimpleDivTemplate(), body);
            return new NoteReqForm(bodyContent, attachments, Long.parseLong(lastNoteId), replyList, !canSendAsPrivate);
        });
    }

    /**
     * Clears the stored conflict id and posts a TrafficCopEvent with false and no status. It then
     * posts SendResponseSuccess(true) as a sticky event, so a subscriber that registers later
     * still receives it.
     */
    private void onSendNoteSuccess(TicketResondedResponse response, boolean hasSameStatus) {
        trafficCopLastNoteId = "";
        eventBus.post(new TrafficCopEvent(false, null));
        eventBus.postSticky(new SendResponseSuccess(true));
    }

    /**
     * Hides progress in every case. A validation error is treated like a finished send: the
     * conflict id is cleared, and the sticky SendResponseSuccess carries whether the status was
     * "0". If a status other than "0" was requested, it then opens ticket editing with that status
     * prefilled. Any other error is shown through message.
     */
    private void onSendNoteError(Throwable e, boolean hasSameStatus, Status status) {
        eventBus.post(new HideIndeterminateProgress());
        if (e instanceof FdBackendValidationException) {
            trafficCopLastNoteId = "";
            eventBus.post(new TrafficCopEvent(false, null));
            eventBus.postSticky(new SendResponseSuccess(hasSameStatus));
            if (!hasSameStatus) {
                eventBus.post(new EventOpenEditTicketWithStatusPrefilled(ticketId, status, ticketType));
            }
        } else if (e instanceof FdBackendException) {
            int code = ((FdBackendException) e).errorCode;
            // traffic cop conflict: fetch the latest conversation id before retrying
            if (code == ticketResponseValidator.ERROR_CODE_TRAFFIC_COP) {
                getTrafficCopLatestConversationId(status);
            } else {
                message.setValue(FdErrorUtils.getMessage(context, e));
            }
        } else {
            message.setValue(FdErrorUtils.getMessage(context, e));
        }
    }

    /**
     * Asks for the newest conversation since the original lastNoteId, not the stored conflict id.
     * It keeps that conversation's id for the next send and posts a TrafficCopEvent carrying true
     * and the attempted status. A failure here is shown through message.
     */
    private void getTrafficCopLatestConversationId(Status status) {
        Disposable latestConversation = responseController.getLastConversationSinceId(ticketId, lastNoteId)
                        .compose(schedulerProvider.ioToMainSingleScheduler())
                        .subscribe(conversation -> {
                            trafficCopLastNoteId = conversation.id;
                            eventBus.post(new TrafficCopEvent(true, status));
                        }, e -> {
                            message.setValue(FdErrorUtils.getMessage(context, e));
                        });
        disposables.add(latestConversation);
    }

    /**
     * Lowercases the query with the default locale. An empty query returns every searchable agent;
     * otherwise an agent matches when its email or name contains the query, so "ann" matches the
     * name "Joanne". A query of only spaces is not empty and matches on contained spaces.
     */
    private Single<List<Agent>> localSearchFilter(String text) {
        return Single.fromCallable(() -> {
            final List<Agent> filteredModelList = new ArrayList<>();

            String capitalizedQuery = text.toLowerCase(Locale.getDefault());
            if (capitalizedQuery.length() == 0) {
                filteredModelList.addAll(searchableAgents);
            } else {
                for (Agent agent : searchableAgents) {
                    if (agent.email.toLowerCase(Locale.getDefault()).contains(capitalizedQuery.toLowerCase())
                            || agent.name.toLowerCase(Locale.getDefault()).contains(capitalizedQuery.toLowerCase())) {
                        filteredModelList.add(agent);
                    }
                }
            }

            return filteredModelList;
        });
    }

    /**
     * Keeps only chips whose email is non-null and has at least one non-whitespace character.
     */
    private Single<List<ChipTextTokenUiState>> processSearchValues(List<ChipTextTokenUiState> searchable) {
        return Observable.fromIterable(searchable)
                         .filter(user -> user.getEmail() != null && !isEmptyString(user.getEmail()))
                         .toList();
    }

    /**
     * Returns true for null, empty or all-whitespace text. For example, " \t" gives true, while "
     * a" returns false on reaching the 'a' at index 1.
     */
    private boolean isEmptyString(String email) {
        if (email != null) {
            for (int i = 0; i < email.length(); i++) {
                if (!Character.isWhitespace(email.charAt(i))) {
                    return false;
                }
            }
        }

        return true;
    }

    public AttachmentItemUIState.RemoveAttachmentHandler getRemoveAttachmentHandler() {
        return this;
    }

    /**
     * Captures every constructor argument; because the view model's constructor is private, this
     * factory is the only way to build one.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final Context context;
        private final EventBus eventBus;
        private final TicketResponseValidator ticketResponseValidator;
        private final TicketResponseController responseController;
        private final SchedulerProvider schedulerProvider;
        private final String ticketId;
        private final String lastNoteId;
        private final String assignedAgentId;
        private final String assignedAgentName;
        private final String assignedAgentEmail;
        private final List<Agent> searchableAgents;
        private final String subject;
        private final boolean hasEditPropertiesPrivilege;
        private final boolean isFieldAgent;
        private final AttachmentUploader attachmentUploader;
        private final TicketType ticketType;

        public Factory(String ticketId, String lastNoteId, String assignedAgentId, String assignedAgentName, String assignedAgentEmail,
                       List<Agent> searchableAgents, String subject, boolean hasEditPropertiesPrivilege, Context context,
                       EventBus eventBus, TicketResponseController responseController, SchedulerProvider schedulerProvider,
                       TicketResponseValidator ticketResponseValidator, boolean isFieldAgent, AttachmentUploader uploader,
                       TicketType ticketType) {
            this.context = context;
            this.eventBus = eventBus;
            this.responseController = responseController;
            this.schedulerProvider = schedulerProvider;
            this.ticketResponseValidator = ticketResponseValidator;
            this.ticketId = ticketId;
            this.lastNoteId = lastNoteId;
            this.assignedAgentId = assignedAgentId;
            this.assignedAgentName = assignedAgentName;
            this.assignedAgentEmail = assignedAgentEmail;
            this.searchableAgents = searchableAgents;
            this.subject = subject;
            this.hasEditPropertiesPrivilege = hasEditPropertiesPrivilege;
            this.isFieldAgent = isFieldAgent;
            this.attachmentUploader = uploader;
            this.ticketType = ticketType;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom is true for TicketAddNoteViewModel itself or any of its supertypes;
            // any other class falls through to the RuntimeException.
            if (modelClass.isAssignableFrom(TicketAddNoteViewModel.class)) {
                return (T) new TicketAddNoteViewModel(ticketId, lastNoteId, assignedAgentId, assignedAgentName, assignedAgentEmail,
                        searchableAgents, subject, hasEditPropertiesPrivilege, context, eventBus, responseController, schedulerProvider,
                        ticketResponseValidator, isFieldAgent, attachmentUploader, ticketType);
            }

            throw new RuntimeException("Unknown class name");
        }
    }
}
