/*
 * Loads a ticket's Facebook reply template, sends replies through the response repository, and
 * reports results both through LiveData (loading, alert, sendEnabled, errorEvent) and through
 * posts on the EventBus. Work starts in the constructor: reload() runs the template load, which
 * records messageType and posts a TokenTextState with the resolved recipients and body. The view
 * then calls submitReply, which builds an FBReplyReqForm from that stored messageType and the
 * current conversation id. The outcome is routed by status id, where "0" counts as a draft. An
 * error with backend code 1502 refetches the latest conversation and stores its id in
 * conversationId for the next send.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenResponseStatusBottomSheet;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.FBReplyReqForm;
import com.dorvalin.ralrolor.backend.FBTemplate;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;

import app.errors.ErrorMessage;
import com.bralelio.errors.FdError;

import org.greenrobot.eventbus.EventBus;

import app.ticket.state.ClearReplyStateEvent;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EventOpenEditTicketWithStatusPrefilled;
import app.ticket.state.IndexHolder;
import app.ticket.state.LabelValuePair;
import app.ticket.state.LabeledOption;
import app.ticket.state.SendResponseSuccess;
import app.ticket.state.StatusFlag;
import app.ticket.state.TokenTextState;

import org.jsoup.Jsoup;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import livedata.SingleLiveEvent;

import models.TicketTemplateData;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * ViewModel responsible for managing the state and logic related to ticket replies,
 * including template loading, reply submission, and draft status handling.
 *
 * <p>
 * This viewmodel interacts with the repository layer to fetch templates and submit replies,
 * and handles various UI-level events through the {@link EventBus}.
 * </p>
 */
public class TicketReplyViewModel extends ViewModel {
    private final Context context;
    private final String ticketId;
    private final String initialConversationId;
    private final String formId;
    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<FdError> alert;
    private final MutableLiveData<Boolean> sendEnabled;
    private final FdClient client;
    private final EventBus eventBus;
    private final MutableLiveData<ErrorMessage> errorEvent;
    private final SchedulerProvider schedulers;
    private final RecipientMapper recipientMapper;
    /**
     * Holds every template-load, send and refetch subscription so that onCleared can dispose them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until a template has loaded; buildReplyForm sends whatever value it holds when the form
     * is built.
     */
    private String messageType;
    /**
     * Empty means "use initialConversationId"; only a conversation refetch sets it, and a
     * successful send or a validation failure clears it back to "".
     */
    private String conversationId = "";
    private TicketType ticketType;
    private final ResponseRepository responseRepository;

    /**
     * Constructor for TicketReplyViewModel.
     *
     * @param context                  Application context
     * @param eventBus                 Event bus for cross-component communication
     * @param client                   RalroLor API client
     * @param ticketId                 ID of the ticket
     * @param initialConversationId    Initial conversation ID
     * @param formId                   ID of the associated form
     * @param sendEnabled              Whether sending replies is enabled
     * @param schedulers               Scheduler provider for threading
     * @param recipientMapper          Maps recipients from UI to backend fields
     * @param ticketType               Type of the ticket
     * @param responseRepository       Repository for handling reply transactions
     */
    public TicketReplyViewModel(
            Context context,
            EventBus eventBus,
            FdClient client,
            String ticketId,
            String initialConversationId,
            String formId,
            boolean sendEnabled,
            SchedulerProvider schedulers,
            RecipientMapper recipientMapper,
            TicketType ticketType,
            ResponseRepository responseRepository
    ) {
        this.context = context;
        this.eventBus = eventBus;
        this.client = client;
        this.schedulers = schedulers;
        this.recipientMapper = recipientMapper;
        this.ticketId = ticketId;
        this.initialConversationId = initialConversationId;
        this.formId = formId;
        this.loading = new MutableLiveData<>();
        this.alert = new MutableLiveData<>();
        this.sendEnabled = new MutableLiveData<>();
        // Built as a SingleLiveEvent, unlike the other LiveData fields, and exposed only as
        // read-only LiveData through getErrorEvent.
        this.errorEvent = new SingleLiveEvent<>();
        this.ticketType = ticketType;
        this.responseRepository = responseRepository;
        // The template load starts during construction, so loading is already true and
        // StatusFlag(false, null) has already been posted before the view first observes anything.
        reload();
        this.sendEnabled.postValue(sendEnabled);
    }

    /**
     * ViewModelFactory for creating instances of TicketReplyViewModel.
     */
    public static class TicketReplyViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Context context;
        private final EventBus eventBus;
        private final FdClient client;
        private final SchedulerProvider schedulers;
        private final RecipientMapper recipientMapper;
        private final String ticketId;
        private final String initialConversationId;
        private final String formId;
        private final boolean sendEnabled;
        private final TicketType ticketType;
        private final ResponseRepository responseRepository;

        public TicketReplyViewModelFactory(
                Context context, EventBus eventBus, FdClient client, String ticketId,
                String initialConversationId, String formId, boolean sendEnabled,
                SchedulerProvider schedulers, RecipientMapper recipientMapper,
                TicketType ticketType, ResponseRepository responseRepository
        ) {
            this.context = context;
            this.eventBus = eventBus;
            this.client = client;
            this.schedulers = schedulers;
            this.recipientMapper = recipientMapper;
            this.ticketId = ticketId;
            this.initialConversationId = initialConversationId;
            this.formId = formId;
            this.sendEnabled = sendEnabled;
            this.ticketType = ticketType;
            this.responseRepository = responseRepository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts TicketReplyViewModel or any supertype of it; any other requested class
            // reaches the RuntimeException below.
            if (modelClass.isAssignableFrom(TicketReplyViewModel.class)) {
                return (T) new TicketReplyViewModel(context, eventBus, client, ticketId,
                        initialConversationId, formId, sendEnabled, schedulers, recipientMapper,
                        ticketType, responseRepository);
            }
            throw new RuntimeException("Unknown class name");
        }
    }

    /**
     * Adapter to combine page, requester, and template body into a TicketTemplateData model.
     */
    private static TicketTemplateData buildTemplateData(
            FBTemplate template,
            List pageName,
            List requesterNames,
            String body) {
        // The status id is always "0", the same value submitReply and the reply callbacks treat as
        // a draft, so a freshly loaded template starts with no status chosen.
        return new TicketTemplateData(pageName, requesterNames,
                "0", body, template.getStatusList());
    }

    /** Wraps the template body, or an empty string when it is missing. */
    private Single<String> mapTemplateToPlainText(FBTemplate template) {
        return Single.fromCallable(() -> {
            if (template.getBody() == null) {
                return "";
            } else {
                return template.getBody();
            }
        });
    }


    /**
     * Fetches the latest conversation after a reply conflict.
     */
    private void fetchLastConversation(Status status) {
        // The lookup starts from initialConversationId, not from the stored conversationId. On
        // success the stored id is replaced and StatusFlag(true, status) carries the attempted
        // status back to listeners.
        Disposable disposable = client.getLastConversationSinceId(ticketId, initialConversationId)
                .observeOn(schedulers.ui())
                .subscribe(
                        conversation -> {
                            // Update internal conversation ID
                            this.conversationId = conversation.getId();

                            // Notify EventBus of success with the attempted status
                            eventBus.post(new StatusFlag(true, status));
                        },
                        throwable -> {
                            // Send error to UI
                            errorEvent.postValue(CrashReporter.reportError(throwable));
                        }
                );

        disposables.add(disposable);
    }


    /**
     * Handles template load error.
     */
    private void onTemplateLoadError(Throwable error) {
        loading.postValue(false);
        alert.postValue(CrashReporter.reportNonFatal(context, error));
    }

    /**
     * Sends facebook reply to repository.
     */
    private SingleSource<Unit>
    sendFacebookReply(Status status, FBReplyReqForm form) {
        return responseRepository.sendFacebookReply(ticketId, form, status.getId());
    }

    /**
     * Handles successful reply submission.
     */
    private void onReplySuccess(Status status, Unit ignored) {
        // A send is a draft exactly when the status id is "0". That includes the synthetic status
        // built by sendWithoutStatus.
        boolean isDraft = status.getId().equals("0");
        onSendSuccess(isDraft);
    }

    /**
     * Handles failure during reply submission.
     */
    private void onReplyError(Status status, Throwable error) {
        boolean isDraft = status.getId().equals("0");
        handleReplyError(error, isDraft, status);
    }

    /**
     * Loads the Facebook template and populates UI fields.
     */
    private void loadTemplate() {
        // Reset the status flag first so listeners drop any earlier state before the new template
        // arrives.
        eventBus.post(new StatusFlag(false, null));

        loading.postValue(true);

        // The repository call and fetchTemplateData run upstream of observeOn, and only the result
        // or the error is delivered on the UI scheduler.
        Disposable disposable = responseRepository.getFacebookTemplate(ticketId)
                .flatMap(this::fetchTemplateData)
                .observeOn(schedulers.ui())
                .subscribe(
                        this::onTemplateLoaded,
                        this::onTemplateLoadError
                );

        disposables.add(disposable);
    }

    // Fetches & transforms template data into TicketTemplateData
    private Single<TicketTemplateData>
    fetchTemplateData(FBTemplate template) {
        // Side effect: this stores the message type that every later reply form is built with, so
        // sending before this runs leaves it null.
        this.messageType = template.getMsgType();

        Single<? extends List<?>>
                pageName = recipientMapper.plainEmailsToRecipientsAsync(recipientMapper.toSingletonList(template.getPageName()));

        Single<? extends List<?>>
                toRequesterNames = recipientMapper.contactsToRecipientsAsync(recipientMapper.createPairList(template.getToRequesterName(),
                        template.getToRequesterId()));

        Single<String> bodyText = mapTemplateToPlainText(template);

        // zip emits only after all three sources succeed; if any one of them fails, the whole load
        // fails and onTemplateLoadError clears loading and posts an alert.
        return Single.zip(
                pageName,
                toRequesterNames,
                bodyText,
                (pages, requesters, text) -> buildTemplateData(template, pages, requesters, text)
        );
    }

    private void onTemplateLoaded(TicketTemplateData data) {
        loading.postValue(false);

        List pageList = data.getPageOptions();
        List requesterList = data.getRequesterOptions();
        // The lists are copied into new ArrayLists before they are placed in the TokenTextState.
        ArrayList pages = new ArrayList<>(pageList);
        ArrayList requesters = new ArrayList<>(requesterList);
        eventBus.post(new TokenTextState(
                pages, requesters,
                data.getStatusId(), data.getBody(),
                new ArrayList<>(data.getStatusList())));
    }

    private void handleReplyError(Throwable throwable, boolean isDraft, Status status) {
        // The failure event is posted for every error. An error that is neither
        // FdBackendValidationException nor FdBackendException reaches the UI through errorEvent.
        eventBus.post(new HideIndeterminateProgress());

        if (throwable instanceof FdBackendValidationException) {
            // A validation failure resets state the same way onSendSuccess does, including the
            // sticky SendResponseSuccess. For a non-draft, an EventOpenEditTicketWithStatusPrefilled with the attempted
            // status is also posted.
            conversationId = "";
            eventBus.post(new StatusFlag(false, null));
            eventBus.postSticky(new SendResponseSuccess(isDraft));
            if (!isDraft) eventBus.post(new EventOpenEditTicketWithStatusPrefilled(ticketId, new com.dorvalin.ralrolor.backend.ticket.model.Status.Builder().id(status.getId()).name(status.getName()).build(), ticketType));

        } else if (throwable instanceof FdBackendException) {
            // The numeric code picks the branch: 1502 refetches the latest conversation, and any
            // other code is reported through errorEvent.
            int errorCode = ((FdBackendException) throwable).errorCode;

            // This error code triggers a refetch of the latest conversation
            if (errorCode == 1502) {
                fetchLastConversation(status);
            } else {
                errorEvent.postValue(CrashReporter.reportError(throwable));
            }
        } else {
            errorEvent.postValue(CrashReporter.reportError(throwable));
        }
    }

    /**
     * After this, sendReply falls back to initialConversationId, because conversationId is empty
     * again. The SendResponseSuccess is posted sticky, so a subscriber that registers later still
     * receives it.
     */
    private void onSendSuccess(boolean isDraft) {
        conversationId = "";
        eventBus.post(new StatusFlag(false, null));
        eventBus.postSticky(new SendResponseSuccess(true));
    }

    private void sendReply(
            Status status,
            String message,
            String agentId,
            int progressMessageResId
    ) {
        this.eventBus.post(new IndexHolder(progressMessageResId));
        // Example: with conversationId "" and initialConversationId "100", the reply targets 100.
        // After a 1502 refetch stores "250", the next send targets 250 until a success resets it.
        String lastNoteId = (conversationId != null && !conversationId.equals(""))
                ? conversationId : initialConversationId;

        // The form is built lazily inside the Single, so parsing failures also reach onReplyError
        // instead of throwing from this method.
        Disposable disposable = buildReplyRequest(message, agentId, lastNoteId)
                .flatMap(form -> sendFacebookReply(status, form))
                .observeOn(schedulers.ui())
                .subscribe(
                        response -> onReplySuccess(status, response),
                        error -> onReplyError(status, error)
                );

        disposables.add(disposable);
    }


    private Single<FBReplyReqForm>
    buildReplyRequest(
            String message,
            String agentId,
            String lastNoteId
    ) {
        return Single.fromCallable(() -> buildReplyForm(message, agentId, lastNoteId));
    }

    private FBReplyReqForm buildReplyForm(String message, String agentId, String lastNoteId) {
        // Both ids must be decimal long strings. For example, an agentId of "abc" throws
        // NumberFormatException, which handleReplyError reports through errorEvent.
        return new FBReplyReqForm(message, Long.parseLong(agentId),
                Long.parseLong(lastNoteId), messageType);
    }

    //////////////////////// VIEW CALLBACK ////////////////////////
    public void retryLoad() {
        // Posts FdError(true, null) to the alert before reloading, replacing whatever alert the
        // failed load had posted.
        alert.postValue(new FdError(true, null));
        reload();
    }

    public String translate(String link) {
        return this.recipientMapper.linkHtml(link);
    }

    public MutableLiveData<Boolean> getSendEnabled() {
        return sendEnabled;
    }


    public void navigateBack() {
        eventBus.post(new ClearReplyStateEvent());
        eventBus.post(new LabeledOption(ticketId, null));
    }

    /**
     * A null status is tested first, so status.getId() is only called on a non-null status.
     */
    public void submitReply(Status status, String message, String agentId, int progressMessageResId) {
        // Without a selected status, or with status "0", send using the default status "0"
        if (status == null || status.getId().equals("0")) {
            sendWithoutStatus(message, agentId, progressMessageResId);
        } else {
            sendWithStatus(status, message, agentId, progressMessageResId);
        }
    }


    public void sendWithoutStatus(String replyText, String agentId, int progressMessageResId) {
        // Unlike sendWithStatus, this path clears the reply state before sending.
        eventBus.post(new ClearReplyStateEvent());
        // A synthetic status with id "0", so onReplySuccess and onReplyError treat the send as a
        // draft.
        Status currentStatus = new Status("0", "", true, null);
        sendReply(currentStatus, replyText, agentId, progressMessageResId);
    }

    public void sendWithStatus(Status status, String replyText, String agentId, int progressMessageResId) {
        // Sends with the caller's status unchanged and posts no ClearReplyStateEvent first.
        sendReply(status,replyText, agentId, progressMessageResId);
    }


    public void openTicketDetails() {
        eventBus.post(new ClearReplyStateEvent());
        eventBus.post(new LabelValuePair(ticketId, formId));
    }

    public void openComposer() {
        eventBus.post(new ClearReplyStateEvent());
        eventBus.post(new OpenResponseStatusBottomSheet());
    }

    public LiveData<ErrorMessage> getErrorEvent() {
        return errorEvent;
    }

    public void reload() {
        loadTemplate();
    }

    public int getCharacterCount(String replyText) {
        // Counts the visible text after HTML is parsed away. For example, "<p>Hi <b>you</b></p>"
        // yields "Hi you", which gives 6.
        return Jsoup.parse(replyText).text().length();
    }




    public MutableLiveData<FdError> getAlert() {
        return alert;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    protected void onCleared() {
        // Disposes the pending template, send and refetch subscriptions so their callbacks no
        // longer run after the ViewModel is cleared.
        disposables.clear();
        super.onCleared();
    }
}
