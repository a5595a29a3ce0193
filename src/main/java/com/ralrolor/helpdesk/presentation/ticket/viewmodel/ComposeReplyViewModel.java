/*
 * Backs the screen that composes a ticket reply or forward. On creation it loads the ticket's
 * reply template through ResponseRepository, turns it into recipient lists and an HTML body with a
 * quoted section, and posts the result as a ComposeState event. To, Cc and Bcc searches each feed
 * their own LiveData list, and a recipient check posts an event when an address fails validation.
 * Sending converts recipients and attachments in parallel, splits the editable HTML from its
 * quoted block with Jsoup, and sends a plain reply or one with a status change. The isSending and
 * lastConversationId fields link sends, draft saves and the 1502 retry path; outcomes go to the
 * EventBus and failures through CrashReporter into LiveData.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.attachment3.AttachmentItemUiState;

import org.greenrobot.eventbus.EventBus;

import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.attachment.util.AttachmentUploader;
import com.dorvalin.ralrolor.backend.AgentListResponse;
import com.dorvalin.ralrolor.backend.DraftReqForm;
import com.dorvalin.ralrolor.backend.EmailTemplateModel;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ReplyRequestForm;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;
import com.dorvalin.threads.attachment.Attachment;
import com.dorvalin.threads.model.Conversation;

import app.settings.ContactItem;

import app.errors.ErrorMessage;
import com.bralelio.errors.FdError;

import app.ticket.state.ArticleHolder;
import app.ticket.state.ArticleLink;
import app.ticket.state.ArticleRef;
import app.ticket.state.ClearReplyStateEvent;
import app.ticket.state.ComposeState;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EventOpenEditTicketWithStatusPrefilled;
import app.ticket.state.IndexHolder;
import app.ticket.state.LabelValuePair;
import app.ticket.state.LabeledOption;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenResponseStatusBottomSheet;
import app.ticket.state.SendResponseSuccess;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.DraftSaved;
import app.ticket.state.StatusFlag;

import ticket.detail.DraftForm;
import ticket.detail.ReplyFormParts;

import org.jsoup.safety.Safelist;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import livedata.SingleLiveEvent;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import org.jsoup.Jsoup;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Because asEventListener returns this as an AttachmentRemoveListener, the class, through
 * BaseAttachmentViewModel, is itself that listener. The base class also supplies disposables,
 * loadingLiveData and the attachment list used below.
 */
public class ComposeReplyViewModel extends BaseAttachmentViewModel {

    /**
     * Created as a SingleLiveEvent in the constructor. Search, recipient-search, send and
     * conversation-reload failures land here. Template-load failures go to loadingLiveData
     * instead.
     */
    private final MutableLiveData<ErrorMessage> state;
    private final Context context;
    private final EventBus eventBus;
    private final FdClient client;
    private final String ticketId;
    /**
     * Conversation id used when lastConversationId is empty. buildReplyRequest passes it through
     * Long.parseLong, so it must be a decimal number. Otherwise the send fails inside its
     * fromCallable and reaches onSendError's last branch.
     */
    private final String fallbackId;
    /**
     * Switches four things at once: the body source, the Cc/Bcc source, which attachments the
     * draft carries, and whether the signature is appended.
     */
    private final boolean isForwarding;
    private final String forwardedBody;
    /**
     * Read only when forwarding; otherwise the template's own Cc list is used. bccAddresses works
     * the same way for Bcc.
     */
    private final List<String> ccAddresses;
    private final List<String> bccAddresses;
    private final String subject;
    private final MutableLiveData<List<ContactItem>> toSuggestions;
    private final MutableLiveData<List<ContactItem>> ccSuggestions;
    private final MutableLiveData<List<ContactItem>> bccSuggestions;
    /**
     * When forwarding, onActionConfirmed first passes each of these to removeAttachment. They are
     * then handed back as the draft's attachments in createDraftForm.
     */
    private final List<Attachment> attachments;
    /**
     * Set true when a template load starts and false when it ends, whether it succeeds or fails.
     */
    private final MutableLiveData<Boolean> isLoading;
    /**
     * Seeded once from the constructor argument. It is exposed as MutableLiveData, so the view can
     * change the toggle itself.
     */
    private final MutableLiveData<Boolean> isQuoteEnabled;
    private final SchedulerProvider schedulers;
    private final RecipientMapper recipientMapper;
    private final TicketType ticketType;

    /**
     * Used as the error consumer for draft saves, so a failed save produces no event and no error
     * report.
     */
    private static void ignoreError(Throwable throwable) {
    }

    private final boolean isReplyable;
    /**
     * An empty string, or null, means buildReplyFromDraft falls back to fallbackId. It is set by
     * onConversationLoaded after a 1502 error and cleared after a successful send or a validation
     * failure.
     */
    private String lastConversationId = "";
    /**
     * Set at the start of every send and read by sendDraft, which does nothing while it is true.
     * handleSendFailure clears it for backend errors other than validation failures and for
     * unknown errors.
     */
    private boolean isSending = false;

    private final ResponseRepository responseRepository;

    /**
     * Returns this same instance, so removals reported by attachment items reach this view model's
     * base-class handling.
     */
    public AttachmentItemUiState.AttachmentRemoveListener asEventListener() {
        return this;
    }

    /**
     * Holds every constructor argument so ViewModelProvider can create the view model, whose
     * constructor is private, through create.
     */
    public static class ComposeReplyViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        private final Context context;
        private final EventBus eventBus;
        private final FdClient client;
        private final String ticketId;
        private final String fallbackId;
        private final boolean isForwarding;
        private final String forwardedBody;
        private final List<String> ccAddresses;
        private final List<String> bccAddresses;
        private final String subject;
        private final List<Attachment> attachments;
        private final boolean isReplyable;
        private final boolean isQuoteEnabled;
        private final SchedulerProvider schedulers;
        private final RecipientMapper recipientMapper;
        private final AttachmentUploader attachmentUtil;
        private final TicketType ticketType;

        private final ResponseRepository responseRepository;


        public ComposeReplyViewModelFactory(Context context,
                                            EventBus eventBus,
                                            FdClient client,
                                            String ticketId,
                                            String fallbackId,
                                            boolean isForwarding,
                                            String forwardedBody,
                                            List<String> ccAddresses,
                                            List<String> bccAddresses,
                                            List<Attachment> attachments,
                                            String subject,
                                            boolean isReplyable,
                                            boolean isQuoteEnabled,
                                            SchedulerProvider schedulers,
                                            RecipientMapper recipientMapper,
                                            AttachmentUploader attachmentUtil,
                                            TicketType ticketType,
                                            ResponseRepository responseRepository) {
            this.context = context;
            this.eventBus = eventBus;
            this.client = client;
            this.ticketId = ticketId;
            this.fallbackId = fallbackId;
            this.isForwarding = isForwarding;
            this.forwardedBody = forwardedBody;
            this.ccAddresses = ccAddresses;
            this.bccAddresses = bccAddresses;
            this.attachments = attachments;
            this.subject = subject;
            this.schedulers = schedulers;
            this.recipientMapper = recipientMapper;
            this.isReplyable = isReplyable;
            this.isQuoteEnabled = isQuoteEnabled;
            this.attachmentUtil = attachmentUtil;
            this.ticketType = ticketType;
            this.responseRepository = responseRepository;


        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Only ComposeReplyViewModel or one of its supertypes is accepted; asking for any
            // other class throws a RuntimeException.
            if (modelClass.isAssignableFrom(ComposeReplyViewModel.class)) {
                //noinspection unchecked
                return (T) new ComposeReplyViewModel(
                        context,
                        eventBus,
                        client,
                        ticketId,
                        fallbackId,
                        isForwarding,
                        forwardedBody,
                        ccAddresses,
                        bccAddresses,
                        attachments,
                        subject,
                        isReplyable,
                        isQuoteEnabled,
                        schedulers,
                        recipientMapper,
                        attachmentUtil,
                        ticketType,
                        responseRepository
                );
            } else {
                throw new RuntimeException("Unknown class name");
            }
        }
    }

    /**
     * Private, so instances come only from ComposeReplyViewModelFactory. Construction also starts
     * the first template load.
     */
    private ComposeReplyViewModel(Context context,
                                  EventBus eventBus,
                                  FdClient client,
                                  String ticketId,
                                  String fallbackId,
                                  boolean isForwarding,
                                  String forwardedBody,
                                  List<String> ccAddresses,
                                  List<String> bccAddresses,
                                  List<Attachment> attachments,
                                  String subject,
                                  boolean isReplyable,
                                  boolean isQuoteEnabled,
                                  SchedulerProvider schedulers,
                                  RecipientMapper recipientMapper,
                                  AttachmentUploader attachmentUtil,
                                  TicketType ticketType,
                                  ResponseRepository responseRepository) {
        // The uploader goes to the base class, which owns attachment upload and removal and their
        // loading state.
        super(attachmentUtil);
        this.context = context;
        this.eventBus = eventBus;
        this.client = client;
        this.schedulers = schedulers;
        this.recipientMapper = recipientMapper;
        this.ticketId = ticketId;
        this.fallbackId = fallbackId;
        this.isForwarding = isForwarding;
        this.forwardedBody = forwardedBody;
        this.ccAddresses = ccAddresses;
        this.bccAddresses = bccAddresses;
        this.attachments = attachments;
        this.subject = subject;
        this.bccSuggestions = new MutableLiveData<>();
        this.ccSuggestions = new MutableLiveData<>();
        this.toSuggestions = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>();
        this.isQuoteEnabled = new MutableLiveData<>();
        // Errors are exposed through getState as a plain LiveData, while the object stays a
        // SingleLiveEvent.
        this.state = new SingleLiveEvent<>();
        this.ticketType = ticketType;
        // postValue applies the value on the main thread later, so reading it straight after
        // construction may still see null.
        this.isQuoteEnabled.postValue(isQuoteEnabled);
        this.isReplyable = isReplyable;

        this.responseRepository = responseRepository;

        // Runs the same path as a confirmed action. Creating the view model therefore clears
        // forwarded attachments and loads the template without the view asking.
        onActionConfirmed();

    }

    public LiveData<ErrorMessage> getState() {
        return this.state;
    }

    public MutableLiveData<Boolean> getQuoteToggleState() {
        return this.isQuoteEnabled;
    }

    /**
     * Shares the base class's loadingLiveData, which also receives template-load failures from
     * onDraftError.
     */
    public MutableLiveData<FdError> getUploadState() {
        return this.loadingLiveData;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return this.isLoading;
    }

    /**
     * Delegates to RecipientMapper.linkHtml, the same call stripHtml makes, so both return the
     * same result for the same input.
     */
    public String buildArticleLink(String path) {
        return recipientMapper.linkHtml(path);
    }


    /**
     * Pipeline: backend search, agents mapped to ContactItems, blank names dropped, result posted
     * to toSuggestions on the main thread. Each call starts its own request without disposing
     * earlier ones, so whichever response finishes last sets the list.
     */
    public void searchToRequesters(String query) {
        Disposable disposable = client.searchRequesters(query)
                .flatMap(this::extractToAgents)
                .flatMap(this::filterRequesters)
                .observeOn(schedulers.mainThread())
                .subscribe(toSuggestions::postValue, this::onToSearchError);
        // Kept in the base class's disposables, which ties the request's lifetime to that
        // container.
        disposables.add(disposable);
    }

    public MutableLiveData<List<ContactItem>> getToSuggestions() {
        return toSuggestions;
    }

    /**
     * Same conversion as extractCcAgents and extractBccAgents. The agent list becomes ContactItems
     * asynchronously.
     */
    private SingleSource<List<ContactItem>> extractToAgents(AgentListResponse agentListResponse) {
        return recipientMapper.agentsToRecipientsAsync(agentListResponse.getAgents());
    }

    /**
     * Errors are reported and posted to state; toSuggestions keeps its previous value.
     */
    private void onToSearchError(Throwable throwable) {
        state.postValue(CrashReporter.reportError(throwable));
    }


    /**
     * Same pipeline as searchToRequesters, but results go to ccSuggestions.
     */
    public void searchCcRequesters(String query) {
        Disposable disposable = client.searchRequesters(query)
                .flatMap(this::extractCcAgents)
                .flatMap(this::filterRequesters)
                .observeOn(schedulers.mainThread())
                .subscribe(ccSuggestions::postValue, this::onCcSearchError);
        disposables.add(disposable);
    }

    public MutableLiveData<List<ContactItem>> getCcSuggestions() {
        return ccSuggestions;
    }

    private SingleSource<List<ContactItem>> extractCcAgents(AgentListResponse agentListResponse) {
        return recipientMapper.agentsToRecipientsAsync(agentListResponse.getAgents());
    }

    private void onCcSearchError(Throwable throwable) {
        state.postValue(CrashReporter.reportError(throwable));
    }

    /**
     * Same pipeline as searchToRequesters, but results go to bccSuggestions.
     */
    public void searchBccRequesters(String query) {
        Disposable disposable = client.searchRequesters(query)
                .flatMap(this::extractBccAgents)
                .flatMap(this::filterRequesters)
                .observeOn(schedulers.mainThread())
                .subscribe(bccSuggestions::postValue, this::onBccSearchError);
        disposables.add(disposable);
    }


    public MutableLiveData<List<ContactItem>> getBccSuggestions() {
        return bccSuggestions;
    }

    private SingleSource<List<ContactItem>> extractBccAgents(AgentListResponse agentListResponse) {
        return recipientMapper.agentsToRecipientsAsync(agentListResponse.getAgents());
    }

    private void onBccSearchError(Throwable throwable) {
        state.postValue(CrashReporter.reportError(throwable));
    }

    /**
     * Keeps recipients in their original order and drops those whose name is blank. An empty input
     * list yields an empty list, not an error.
     */
    private Single<List<ContactItem>> filterRequesters(List<ContactItem> recipients) {
        return Observable.fromIterable(recipients)
                .filter(this::hasValidEmail)
                .toList();
    }

    /**
     * Only the name is tested. For example, a name of "  " is dropped and "a" is kept, whatever
     * the address.
     */
    private boolean hasValidEmail(ContactItem recipient) {
        return recipient.getName() != null && !isBlank(recipient.getName());
    }

    /**
     * Returns true for null, "" or all-whitespace text, and false as soon as one non-whitespace
     * character is found. For example, " x" returns false at index 1.
     */
    private boolean isBlank(String text) {
        if (text != null) {
            for (int index = 0; index < text.length(); index++) {
                if (!Character.isWhitespace(text.charAt(index))) {
                    return false;
                }
            }
        }
        return true;
    }

    public String stripHtml(String content) {
        return recipientMapper.linkHtml(content);
    }

    /**
     * Validates the recipient's name as an email address. Only an invalid result has an effect,
     * posting ArticleRef. checkCcRecipient and checkBccRecipient post ArticleLink and
     * ArticleHolder instead.
     */
    public void checkToRecipient(ContactItem recipient) {
        Disposable disposable = recipientMapper.validateEmailAsync(recipient.getName())
                .observeOn(schedulers.mainThread())
                .subscribe(isValid -> onToRecipientChecked(recipient, isValid));
        disposables.add(disposable);
    }

    public void checkCcRecipient(ContactItem recipient) {
        Disposable disposable = recipientMapper.validateEmailAsync(recipient.getName())
                .observeOn(schedulers.mainThread())
                .subscribe(isValid -> onCcRecipientChecked(recipient, isValid));
        disposables.add(disposable);
    }

    public void checkBccRecipient(ContactItem recipient) {
        Disposable disposable = recipientMapper.validateEmailAsync(recipient.getName())
                .observeOn(schedulers.mainThread())
                .subscribe(isValid -> onBccRecipientChecked(recipient, isValid));
        disposables.add(disposable);
    }

    /**
     * A valid address does nothing. An invalid one first posts ClearReplyStateEvent, then the
     * event carrying the rejected recipient.
     */
    private void onToRecipientChecked(ContactItem recipient, Boolean isValid) {
        if (!isValid) {
            resetState();
            eventBus.post(new ArticleRef(recipient));
        }
    }

    private void onCcRecipientChecked(ContactItem recipient, Boolean isValid) {
        if (!isValid) {
            resetState();
            eventBus.post(new ArticleLink(recipient));
        }
    }

    private void onBccRecipientChecked(ContactItem recipient, Boolean isValid) {
        if (!isValid) {
            resetState();
            eventBus.post(new ArticleHolder(recipient));
        }
    }

    /**
     * Like the other open methods, posts ClearReplyStateEvent before the navigation event so the
     * view clears reply state first.
     */
    public void openEmailPicker() {
        resetState();
        eventBus.post(new LabelValuePair(ticketId, subject));
    }

    /**
     * OpenResponseStatusBottomSheet carries no data; the receiver decides which statuses to show.
     */
    public void openReplyPreview() {
        resetState();
        eventBus.post(new OpenResponseStatusBottomSheet());
    }

    /**
     * Posts LabeledOption with the ticket id and a null second value.
     */
    public void openReplyEditor() {
        resetState();
        eventBus.post(new LabeledOption(ticketId, null));
    }

    /**
     * Shared by the open methods, the recipient checks and sendNewReply. sendReplyWithStatus does
     * not call it.
     */
    private void resetState() {
        eventBus.post(new ClearReplyStateEvent());
    }

    /**
     * This is ignored while a reply is being sent. Save failures are dropped by ignoreError; only
     * a successful save posts DraftSaved.
     */
    public void sendDraft(String content, List<ContactItem> tos, List<ContactItem> cc) {
        if (!isSending) {
            // Single.zip waits for all three conversions, and any one failing fails the save. No
            // observeOn is applied, so onDraftSaved runs on the io scheduler thread. Only To and
            // Cc are sent; the draft carries no Bcc list.
            Disposable disposable = Single.zip(
                            recipientMapper.recipientsToAddressesAsync(tos),
                            recipientMapper.recipientsToAddressesAsync(cc),
                            recipientMapper.attachmentIdsAsync(getAttachments()),
                            ReplyFormParts::new)
                    .flatMap(pair -> buildDraftRequestFrom(content, pair))
                    .flatMapCompletable(this::saveDraft)
                    .subscribeOn(schedulers.io())
                    .subscribe(this::onDraftSaved, ComposeReplyViewModel::ignoreError);

            disposables.add(disposable);
        }
    }


    /**
     * Unpacks the zipped parts into createDraftRequest, which parses the HTML only when
     * subscribed.
     */
    private SingleSource<DraftReqForm> buildDraftRequestFrom(String content, ReplyFormParts pair) {
        return createDraftRequest(
                content,
                pair.getToEmails(),
                pair.getCcEmails(),
                pair.getAttachmentIds()
        );
    }

    /**
     * Saves against ticketId; the returned Completable either completes, which posts DraftSaved,
     * or its error is ignored.
     */
    private Completable saveDraft(DraftReqForm request) {
        return responseRepository.saveDraft(ticketId, request);
    }

    private void onDraftSaved() {
        eventBus.post(new DraftSaved());
    }

    /**
     * A null status, or one with id "0", goes through sendNewReply, which builds its own "0"
     * status. Any other id, for example "3", goes to sendReplyWithStatus and is sent as the status
     * change.
     */
    public void dispatchReply(Status status,
                              String content,
                              List<ContactItem> tos,
                              List<ContactItem> cc,
                              ContactItem fromEmail,
                              int groupId) {
        // Status id "0" stands for a reply without a status change
        if (status != null && !status.getId().equals("0")) {
            sendReplyWithStatus(status, content, tos, cc, fromEmail, groupId);
        } else {
            sendNewReply(content, tos, cc, fromEmail, groupId);
        }
    }


    /**
     * Sends straight away without posting ClearReplyStateEvent first, unlike sendNewReply.
     */
    public void sendReplyWithStatus(Status status,
                                    String content,
                                    List<ContactItem> tos,
                                    List<ContactItem> cc,
                                    ContactItem fromEmail,
                                    int groupId) {
        sendReplyInternal(status, content, tos, cc, fromEmail, groupId);
    }


    public void sendNewReply(String content,
                             List<ContactItem> tos,
                             List<ContactItem> cc,
                             ContactItem fromEmail,
                             int groupId) {
        resetState();
        // Id "0" marks the send as a reply without a status change. onSendSuccess and onSendError
        // test for this id.
        Status status = new Status("0", "", Boolean.TRUE, null);
        sendReplyInternal(status, content, tos, cc, fromEmail, groupId);
    }

    private void sendReplyInternal(Status status,
                                   String content,
                                   List<ContactItem> tos,
                                   List<ContactItem> cc,
                                   ContactItem fromEmail,
                                   int groupId) {
        // Set before anything async starts, so a sendDraft call made during the send is skipped.
        isSending = true;
        eventBus.post(new IndexHolder(groupId));

        // Same three-way zip as sendDraft. The request is then built, sent with status.getId(),
        // and its outcome handled on the main thread. Both callbacks receive the status, so
        // success and failure handling know whether a status change was requested.
        Disposable disposable = Single.zip(
                        recipientMapper.recipientsToAddressesAsync(tos),
                        recipientMapper.recipientsToAddressesAsync(cc),
                        recipientMapper.attachmentIdsAsync(getAttachments()),
                        ReplyFormParts::new
                )
                .flatMap(parts -> buildReplyFromDraft(content, fromEmail, parts))
                .flatMap(request -> sendReply(status, request))
                .observeOn(schedulers.mainThread())
                .subscribe(response -> onSendSuccess(status, response), throwable -> onSendError(status, throwable));

        disposables.add(disposable);
    }

    private SingleSource<ReplyRequestForm> buildReplyFromDraft(String content,
                                             ContactItem fromEmail,
                                             ReplyFormParts parts) {
        // Picks the conversation id for the request. For example, with lastConversationId "" and
        // fallbackId "42", 42 is used; after a 1502 reload sets it to "57", the next send uses 57.
        return createReplyRequest(
                content,
                parts.getToEmails(),
                parts.getCcEmails(),
                fromEmail,
                parts.getAttachmentIds(),
                (lastConversationId == null || lastConversationId.equals(""))
                        ? fallbackId
                        : lastConversationId
        );
    }

    /**
     * The status id is always passed, including "0" for a plain reply. The repository decides what
     * "0" means.
     */
    private SingleSource<Unit> sendReply(Status status, ReplyRequestForm request) {
        return responseRepository.sendReply(
                ticketId,
                request,
                status.getId()
        );
    }

    /**
     * The response value is not read; reaching this method is the success signal.
     */
    private void onSendSuccess(Status status, @SuppressWarnings("unused") Unit response) {

        resetSendState("0".equals(status.getId()));

    }

    /**
     * Passes whether id was "0" so handleSendFailure can choose between its sticky success flag
     * and opening the ticket edit.
     */
    private void onSendError(Status status, Throwable throwable) {

        handleSendFailure(throwable, "0".equals(status.getId()), status);

    }


    /**
     * A send failure always posts HideIndeterminateProgress first. A validation failure clears
     * lastConversationId and posts a sticky SendResponseSuccess whose success is true when no
     * status was requested or the ticket is not replyable. For other FdBackendException errors,
     * isSending is cleared so another send can start.
     */
    private void handleSendFailure(Throwable throwable, boolean noStatus, Status status) {
        eventBus.post(new HideIndeterminateProgress());
        // Tested before FdBackendException, so a validation failure never reaches the errorCode
        // branch, even if it is also an FdBackendException.
        if (throwable instanceof FdBackendValidationException) {
            lastConversationId = "";
            eventBus.post(new StatusFlag(false, null));
            // When noStatus is true, or isReplyable is false, the status-updated flag is true. handled is true
            // only when isReplyable is false, since the flag is then also true.
            SendResponseSuccess success = new SendResponseSuccess(noStatus || !isReplyable);
            success.setHandled(!isReplyable && success.isStatusUpdated());
            eventBus.postSticky(success);
            // EventOpenEditTicketWithStatusPrefilled goes out only when a real status was requested on a replyable
            // ticket. It carries that status so the ticket edit can apply it.
            if (!noStatus && isReplyable) {
                eventBus.post(new EventOpenEditTicketWithStatusPrefilled(ticketId, new com.dorvalin.ralrolor.backend.ticket.model.Status.Builder().id(status.getId()).name(status.getName()).build(), ticketType));
            }
        } else if (throwable instanceof FdBackendException) {
            isSending = false;
            // errorCode is read directly from the exception field.
            int errorCode = ((FdBackendException) throwable).errorCode;
            // 1502: reload the latest conversation id before replying again
            if (errorCode == 1502) {
                // isSending is already cleared. Once the latest conversation loads,
                // onConversationLoaded stores its id and posts StatusFlag(true, status), so the
                // next send uses the refreshed id.
                fetchLastConversation(status);
            } else {
                state.postValue(CrashReporter.reportError(throwable));
            }
        } else {
            isSending = false;
            state.postValue(CrashReporter.reportError(throwable));
        }
    }

    /**
     * Clears the retry id, posts StatusFlag(false, null) and a sticky SendResponseSuccess. The
     * success always carries true, whichever status was sent.
     */
    private void resetSendState(boolean statusUpdated) {
        lastConversationId = "";
        eventBus.post(new StatusFlag(false, null));
        eventBus.postSticky(new SendResponseSuccess(true));
    }

    /**
     * Asks the backend for the latest conversation after fallbackId. Its id then replaces
     * fallbackId in later sends.
     */
    private void fetchLastConversation(Status status) {
        Disposable disposable =
                client.getLastConversationSinceId(ticketId, fallbackId)
                        .observeOn(schedulers.mainThread())
                        .subscribe(conversation -> onConversationLoaded(status, conversation), this::onConversationError);
        disposables.add(disposable);
    }

    /**
     * The stored id is read by buildReplyFromDraft on the next send.
     */
    private void onConversationLoaded(Status status, Conversation conversation) {
        lastConversationId = conversation.getId();
        eventBus.post(new StatusFlag(true, status));
    }

    /**
     * A reload failure leaves lastConversationId unchanged and reports the error to state.
     */
    private void onConversationError(Throwable throwable) {
        state.postValue(CrashReporter.reportError(throwable));
    }

    /**
     * Called from the constructor and again whenever the listener confirms an action. Each call
     * reloads the template and posts a fresh ComposeState.
     */
    @Override
    public void onActionConfirmed() {
        if (isForwarding) {
            // Only when forwarding is each initial attachment passed to removeAttachment. A normal
            // reply keeps what the template brings.
            for (Attachment attachment : attachments) {
                removeAttachment(attachment);
            }
        }
        loadReplyTemplate();
    }

    private void loadReplyTemplate() {
        // Posts StatusFlag(false, null) before loading, the same flag a successful send posts.
        eventBus.post(new StatusFlag(false, null));

        isLoading.postValue(true);

        // Template fetch, then conversion into a DraftForm, then delivery on the main thread. A
        // failure anywhere in the chain goes to onDraftError.
        Disposable disposable = responseRepository.getReplyTemplate(ticketId)
                .flatMap(this::buildDraftForm)
                .observeOn(schedulers.mainThread())
                .subscribe(this::onDraftLoaded, this::onDraftError);

        disposables.add(disposable);
    }

    private Single<DraftForm> buildDraftForm(EmailTemplateModel model) {
        // Five independent async sources. Single.zip below waits for all of them, and a single
        // failure fails the whole draft.
        Single<List<ContactItem>> fromEmails = recipientMapper.fromEmailsToRecipientsAsync(model.getFromEmail());
        Single<List<ContactItem>> toEmails = recipientMapper.emailsWithFlagToRecipientsAsync(getToEmails(model), false);
        // When forwarding, Cc and Bcc come from the constructor lists, not from the template.
        Single<List<ContactItem>> ccEmails = recipientMapper.plainEmailsToRecipientsAsync(isForwarding ? ccAddresses : model.getCcEmails());
        Single<List<ContactItem>> bccEmails = recipientMapper.plainEmailsToRecipientsAsync(isForwarding ? bccAddresses : model.getBccEmails());
        Single<String> body = composeBody(model);

        return Single.zip(
                fromEmails,
                toEmails,
                ccEmails,
                bccEmails,
                body,
                (from, to, cc, bcc, text) ->
                        createDraftForm(model, from, to, cc, bcc, text)
        );
    }

    /**
     * A null template address gives an empty list, and "a@x" gives a one-element list. Both lists
     * are immutable.
     */
    private List<String> getToEmails(EmailTemplateModel model) {
        String toEmail = model.getToEmail();
        return toEmail != null
                ? Collections.singletonList(toEmail)
                : Collections.emptyList();
    }

    /**
     * fromCallable defers the Jsoup parsing until subscription, so it runs inside the Rx chain.
     * The draft chain runs on io, and a parsing exception becomes an error signal.
     */
    private Single<DraftReqForm> createDraftRequest(String rawContent,
                                                    List<String> toEmails,
                                                    List<String> ccEmails,
                                                    List<Long> attachmentIds) {
        return Single.fromCallable(() ->
                buildDraftRequest(rawContent, toEmails, ccEmails, attachmentIds)
        );
    }

    private Single<ReplyRequestForm> createReplyRequest(String rawContent,
                                                        List<String> toEmails,
                                                        List<String> ccEmails,
                                                        ContactItem fromEmail,
                                                        List<Long> attachmentIds,
                                                        String fallbackId) {
        return Single.fromCallable(() ->
                buildReplyRequest(rawContent, fromEmail, toEmails, ccEmails, attachmentIds, fallbackId)
        );
    }

    /**
     * Splits the editor HTML in two. The inner HTML of the element with id quotedTextTemplate
     * becomes oldText. That element and the quotedTextButton element are removed, and what remains
     * in the body becomes the new text. With no quote element, oldText is "".
     */
    private DraftReqForm buildDraftRequest(String rawContent,
                                           List<String> toEmails,
                                           List<String> ccEmails,
                                           List<Long> attachmentIds) {
        Document document = Jsoup.parse(rawContent);
        // Split the quoted text block off the editable body
        Element quotedTemplate = document.getElementById("quotedTextTemplate");
        Node quotedButton = document.getElementById("quotedTextButton");
        String oldText = quotedTemplate != null ? quotedTemplate.html() : "";
        if (quotedTemplate != null) {
            quotedTemplate.remove();
        }
        if (quotedButton != null) {
            quotedButton.remove();
        }
        String bodyHtml = document.body().html();
        // Guards against a null body HTML so the request never carries null text.
        String newTextTemplate = bodyHtml != null ? bodyHtml : "";

        return new DraftReqForm(newTextTemplate, oldText, toEmails, ccEmails, attachmentIds);
    }

    /**
     * Same split as buildDraftRequest, but the request also carries the full text. The fallbackId
     * parameter receives the value chosen in buildReplyFromDraft, not always the field.
     */
    private ReplyRequestForm buildReplyRequest(String rawContent, ContactItem fromEmail,
                                               List<String> toEmails,
                                               List<String> ccEmails,
                                               List<Long> attachmentIds,
                                               String fallbackId) {
        Document document = Jsoup.parse(rawContent);
        // Split the quoted text block off the editable body
        Element quotedTemplate = document.getElementById("quotedTextTemplate");
        Node quotedButton = document.getElementById("quotedTextButton");
        String oldText = quotedTemplate != null ? quotedTemplate.html() : "";
        if (quotedTemplate != null) {
            quotedTemplate.remove();
        }
        if (quotedButton != null) {
            quotedButton.remove();
        }
        String newTextTemplate = document.body().html();
        if (newTextTemplate == null) {
            newTextTemplate = "";
        }
        // Body plus quote. For example, new text "<p>Hi</p>" and oldText "<p>old</p>" give
        // "<p>Hi</p><p>old</p>".
        String added = newTextTemplate + oldText;
        // The from address is used only if the chosen sender item is enabled; otherwise "" is
        // sent.
        return new ReplyRequestForm(
                newTextTemplate,
                added,
                fromEmail.isEnabled() ? fromEmail.getName() : "",
                toEmails,
                ccEmails,
                attachmentIds,
                Long.parseLong(fallbackId)
        );

    }

    /**
     * Forwarding uses the constructor attachments; otherwise the template's attachments are used.
     * Status options always come from the template.
     */
    private DraftForm createDraftForm(EmailTemplateModel model,
                                      List<ContactItem> from,
                                      List<ContactItem> to,
                                      List<ContactItem> cc,
                                      List<ContactItem> bcc,
                                      String body) {
        return new DraftForm(from, to, cc, bcc, body, model.getStatus(),
                isForwarding ? attachments : model.getAttachments());
    }

    /**
     * Builds the editor HTML: an editable div, then the quote toggle button, then the quote
     * section. The request builders and getBodyLength later strip the quote parts by their element
     * ids.
     */
    private String buildBodyText(EmailTemplateModel model) {
        String rawBody;
        if (isForwarding) {
            // A forward uses the supplied body, or "" when it is null, and gets no signature.
            rawBody = forwardedBody == null ? "" : forwardedBody;
        } else {
            rawBody = recipientMapper.wrapAnchorsInParagraphs(model.getBody());
        }

        String suffix = model.getSignature();
        // The quoted text is sanitized against the relaxed safelist before it is placed in
        // the quote section.
        String quoteText = Jsoup.clean(model.getQuotesText(), Safelist.relaxed());
        // The template is the format string and the body is the argument, so % characters inside
        // the body are not read as format codes.
        String editableDiv = String.format(
                recipientMapper.editableDivTemplate(),
                !isForwarding ? rawBody.concat(suffix) : rawBody
        );
        String quoteSection = String.format(
                recipientMapper.quotedTextTemplateHtml(),
                quoteText
        );

        return editableDiv + recipientMapper.quotedTextButtonHtml() + quoteSection;
    }

    /**
     * Deferred like createDraftRequest, so building the body runs only when the zip subscribes.
     */
    private Single<String> composeBody(EmailTemplateModel model) {
        return Single.fromCallable(() ->
                buildBodyText(model)
        );
    }

    private void onDraftLoaded(DraftForm draft) {
        isLoading.postValue(false);
        // Each list is copied into a new ArrayList, so the event holds lists separate from the
        // DraftForm's.
        eventBus.post(new ComposeState(
                new ArrayList<>(draft.getFrom()),
                new ArrayList<>(draft.getTo()),
                new ArrayList<>(draft.getCc()),
                new ArrayList<>(draft.getBcc()),
                draft.getBody(),
                new ArrayList<>(draft.getStatusOptions())
        ));
        // Replaces the base class's attachment list after the ComposeState event is posted.
        replaceAttachments(draft.getAttachments());
    }

    /**
     * Unlike send errors, this failure goes to the upload-state LiveData, reported as non-fatal
     * with the context.
     */
    private void onDraftError(Throwable throwable) {
        isLoading.postValue(false);
        loadingLiveData.postValue(
                CrashReporter.reportNonFatal(context, throwable)
        );

    }

    /**
     * length() counts UTF-16 units, so a character outside the Basic Multilingual Plane, such as
     * most emoji, counts as two. The quoted text, which the reply does not carry, is not counted.
     */
    public int getBodyLength(String content) {
        Document document = Jsoup.parse(content);
        // One selector removes both the quote block and its toggle button.
        document.select("#quotedTextTemplate, #quotedTextButton").remove();
        // Jsoup's text() collapses whitespace, so "<p>Hi   there</p>" gives "Hi there" and a
        // length of 8.
        String plainText = document.text();
        return plainText.length();
    }
}
