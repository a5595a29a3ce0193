/*
 * Backs a Twitter reply screen for one ticket. On creation and on reload it fetches the reply
 * template, resolves the handle list, the recipient list and the editable body in parallel, and
 * hands the combined result to the screen as a TweetState event; failures land in replyState.
 * Sending strips the HTML body to plain text, builds a reply form with the chosen handle and a
 * thread id, and posts it with a status id, where "0" marks a new reply. conversationId is shared
 * state: it starts empty, is set when error 1502 triggers a lookup of the latest conversation, is
 * preferred over fallbackId on the next send, and is cleared after a success or a validation
 * error.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import app.ticket.state.LabelValuePair;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenResponseStatusBottomSheet;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.errors.ErrorMessage;
import com.bralelio.errors.FdError;
import app.ticket.state.ClearReplyStateEvent;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EventOpenEditTicketWithStatusPrefilled;
import app.ticket.state.IndexHolder;
import app.ticket.state.LabeledOption;
import app.ticket.state.SendResponseSuccess;
import app.ticket.state.StatusFlag;
import app.ticket.state.TweetState;

import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.TwitterReplyReqForm;
import com.dorvalin.ralrolor.backend.TwitterTemplate;
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;
import com.dorvalin.threads.model.Conversation;

import io.reactivex.disposables.CompositeDisposable;

import com.dorvalin.rx.scheduler.SchedulerProvider;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jsoup.nodes.Element;

import livedata.SingleLiveEvent;

import ticket.detail.CannedReplyData;

import org.greenrobot.eventbus.EventBus;

import org.jsoup.Jsoup;

public class TwitterReplyViewModel extends ViewModel {

    /**
     * Empty means no conversation has been looked up yet, so sends fall back to fallbackId.
     */
    private String conversationId;
    private final String ticketId;

    private final Context context;
    private final EventBus eventBus;
    private final FdClient client;
    private final String sourceId;
    private final String fallbackId;
    private final CompositeDisposable disposables;
    private final ResponseRepository responseRepository;
    private final SchedulerProvider schedulerProvider;
    private final HomeController homeController;
    private final RecipientMapper recipientMapper;

    /**
     * True while the template loads; the reply send reports its progress through EventBus instead.
     */
    private final MutableLiveData<Boolean> isSending;
    private final MutableLiveData<FdError> replyState;
    private final MutableLiveData<Boolean> canReply;
    private final SingleLiveEvent<ErrorMessage> events;



    private TwitterReplyViewModel(
            Context context,
            EventBus eventBus,
            HomeController homeController,
            FdClient client,
            String ticketId,
            String fallbackId,
            String sourceId,
            boolean canReply,
            SchedulerProvider schedulerProvider,
            RecipientMapper recipientMapper,
            ResponseRepository responseRepository
    ) {
            disposables = new CompositeDisposable();
            conversationId = "";

            this.context = context;
            this.eventBus = eventBus;
            this.homeController = homeController;
            this.client = client;
            this.schedulerProvider = schedulerProvider;
            this.recipientMapper = recipientMapper;
            this.ticketId = ticketId;
            this.fallbackId = fallbackId;
            this.sourceId = sourceId;
            this.isSending = new MutableLiveData<>();
            this.replyState = new MutableLiveData<>();
            new MutableLiveData<Boolean>();
            this.canReply = new MutableLiveData<Boolean>();
            this.events = new SingleLiveEvent<ErrorMessage>();

            this.responseRepository = responseRepository;
            // The template fetch starts from the constructor, so the repository and mapper are
            // assigned before it.
            fetchTemplate();

            this.canReply.postValue(canReply);

            return;
    }

    public MutableLiveData<Boolean> getCanReply() {
        return canReply;
    }

    /**
     * Clears reply state, then asks for the canned responses of this ticket; the LabeledOption
     * carries the ticket id and no item.
     */
    public void openCannedResponses() {
        eventBus.post(new ClearReplyStateEvent());
        eventBus.post(new LabeledOption(ticketId, null));
    }

    /**
     * A null status, or one with id "0", is sent as a new reply; any other status passes its id
     * with the reply.
     */
    public void sendReplyFor(Status status, String bodyHtml, String twitterHandleId, String tweetType, int progressMessageResId) {
        if (status==null || status.getId().equals("0")) {
            sendNewReply(bodyHtml, twitterHandleId, tweetType, progressMessageResId);
        } else {
            sendExistingReply(status, bodyHtml, twitterHandleId, tweetType, progressMessageResId);
        }

    }

    /**
     * Only new replies clear the reply state first; the synthetic Status with id "0" is what later
     * marks the outcome as a new reply.
     */
    public void sendNewReply(String bodyHtml, String twitterHandleId, String tweetType, int progressMessageResId) {
        eventBus.post(new ClearReplyStateEvent());

        sendTwitterReply(new Status("0", "", true, null), bodyHtml, twitterHandleId, tweetType, progressMessageResId);
    }
    public void sendExistingReply(Status status, String bodyHtml, String twitterHandleId, String tweetType, int progressMessageResId) {
        sendTwitterReply(status, bodyHtml, twitterHandleId, tweetType, progressMessageResId);
    }

    /**
     * Clears reply state, then posts the ticket and source ids as a pair.
     */
    public void openTicket() {
        eventBus.post(new ClearReplyStateEvent());
        eventBus.post(new LabelValuePair(ticketId, sourceId));
    }

    public void openReplyEditor() {
        eventBus.post(new ClearReplyStateEvent());
        eventBus.post(new OpenResponseStatusBottomSheet());
    }

    public LiveData<ErrorMessage> getEvents() {
        return this.events;
    }

    /**
     * Puts back FdError(true, null) before loading again, so the previous error state is
     * replaced while the template reloads.
     */
    public void retry() {
        replyState.postValue(new FdError(true, null));
        reload();
    }

    public void reload() {
        fetchTemplate();
    }

    /**
     * Posts StatusFlag(false, null) and raises isSending before the request; both the success and
     * the failure handler lower isSending.
     */
    private void fetchTemplate() {
        this.eventBus.post(new StatusFlag(false, null));
        this.isSending.postValue(true);
        this.disposables.add(
                responseRepository.getTwitterTemplate(ticketId)
                        .flatMap(template -> loadTemplateData(template))
                        .observeOn(schedulerProvider.ui())
                        .subscribe(data -> onTemplateLoaded(data), error -> onTemplateError(error))
        );
    }

    /**
     * zip waits for all three sources and fails as soon as one fails, so one bad source sends the
     * whole load to onTemplateError. The To list is the template's single toTwitterId wrapped in a
     * list.
     */
    private Single<CannedReplyData> loadTemplateData(TwitterTemplate template) {
        return Single.zip(this.recipientMapper.twitterHandlesToRecipientsAsync(template.getTwitterHandles()),
                this.recipientMapper.plainEmailsToRecipientsAsync(this.recipientMapper.toSingletonList(template.getToTwitterId())),
                formatTemplate(template),
                (handles, toRecipients, body) -> combineTemplateData(template, handles, toRecipients, body));
    }

    /**
     * Each list is copied into a new ArrayList before posting, so the event does not share lists
     * with CannedReplyData.
     */
    private void onTemplateLoaded(CannedReplyData data) {
        this.isSending.postValue(false);
        this.eventBus.post(new TweetState(new ArrayList(data.getHandles()), new ArrayList(data.getToRecipients()), new ArrayList(data.getTweetTypes()), data.getBody(), new ArrayList(data.getStatusList())));
    }

    public MutableLiveData<FdError> getReplyState() {
        return this.replyState;
    }

    private void onTemplateError(Throwable error) {
        this.isSending.postValue(false);
        this.replyState.postValue(CrashReporter.reportNonFatal(this.context, error));
    }

    /**
     * Tweet types and the status list come straight from the template; only the handles, the
     * recipients and the body are resolved values.
     */
    private static CannedReplyData combineTemplateData(TwitterTemplate template, List handles,
                                                       List toRecipients, String body) {
        return new CannedReplyData(handles,
                toRecipients,
                template.getTweetTypes(),
                body,
                template.getStatusList());
    }

    /**
     * Counts visible text after HTML parsing: "<b>hi</b>" gives 2, and "&amp;" counts as one
     * character because entities are decoded and whitespace is collapsed.
     */
    public int countCharacters(String body) {
        return Jsoup.parse(body).text().length();
    }

    private Single<String> formatTemplate(TwitterTemplate template) {
        return Single.fromCallable(() -> formatBody(template));
    }

    public MutableLiveData<Boolean> getSending() {
            return isSending;
    }

    public String formatSignature(String link) {
        return this.recipientMapper.linkHtml(link);
    }

    private String formatBody(TwitterTemplate template) {
        // A null body becomes empty. It goes in as a format argument, so percent signs inside it
        // are not read as format codes.
        String body = template.getBody() != null ? template.getBody() : "";
        return String.format(this.recipientMapper.editableDivTemplate(), body);
    }

    private void sendTwitterReply(Status status, String bodyHtml, String twitterHandleId, String tweetType, int progressMessageResId) {
            // The progress message is posted before the send starts, whether or not the send
            // succeeds.
            eventBus.post(new IndexHolder(progressMessageResId));
            // Thread id choice: the conversation found after error 1502 when one is set, otherwise
            // fallbackId.
            String threadId = (this.conversationId != null && !this.conversationId.equals(""))
                    ? this.conversationId
                    : fallbackId;

            // Form building runs inside the chain, so a parse failure there reaches onReplyFailure
            // the same way a network error does.
            disposables.add(
                    buildReplyForm(bodyHtml, twitterHandleId, tweetType, threadId)
                    .flatMap(form -> sendReply(status, form))
                    .observeOn(schedulerProvider.ui())
                    .subscribe(result -> onReplySuccess(status, result), error -> onReplyFailure(status, error))
            );
    }

    private Single<TwitterReplyReqForm> buildReplyForm(String bodyHtml, String twitterHandleId, String tweetType, String threadId) {
        // the second and third values change places here
        return Single.fromCallable(() -> buildTwitterReplyForm(bodyHtml, tweetType, twitterHandleId, threadId));
    }

    private static TwitterReplyReqForm buildTwitterReplyForm(
            String bodyHtml,
            String tweetType,
            String twitterHandleId,
            String threadId
    ) {
        // Only the text of the HTML is sent: "<p>Hi <b>there</b></p>" becomes "Hi there". Both ids
        // must be decimal numbers; otherwise Long.parseLong throws NumberFormatException, which
        // ends up in events.
        Element html = Jsoup.parse(bodyHtml);
        String body = html.text() != null ? html.text() : "";
        return new TwitterReplyReqForm(body, tweetType, Long.parseLong(twitterHandleId), Long.parseLong(threadId));
    }

    /**
     * The status id goes with the request, and it is "0" for a new reply.
     */
    private SingleSource<Unit> sendReply(Status status, TwitterReplyReqForm form) {
        return responseRepository.sendTwitterReply(ticketId, form, status.getId());
    }

    private void onReplySuccess(Status status, Unit result) {
        resetReplyState(status.getId().equals("0"));
    }

    /**
     * Clears conversationId so the next send starts from fallbackId again and resets StatusFlag.
     * SendResponseSuccess is posted sticky, so a subscriber that registers later still receives
     * it.
     */
    private void resetReplyState(boolean reset) {
       this.conversationId = "";
       this.eventBus.post(new StatusFlag(false, null));
        this.eventBus.postSticky(new SendResponseSuccess(true));
    }

    /**
     * isNewReply is true only for the synthetic "0" status.
     */
    private void onReplyFailure(Status status, Throwable error) {
        handleReplyError(error, status.getId().equals("0"), status);
    }

    /**
     * HideIndeterminateProgress is posted first for every error. Validation errors reset the same state
     * a success does, and other errors go to events.
     */
    private void handleReplyError(Throwable throwable, boolean isNewReply, Status status) {
            this.eventBus.post(new HideIndeterminateProgress());
            if (throwable instanceof FdBackendValidationException) {
                this.conversationId = "";
                this.eventBus.post(new StatusFlag(false, null));
                this.eventBus.postSticky(new SendResponseSuccess(isNewReply));

                // Only a reply on an existing status opens the ticket editor, prefilled with that
                // status's id and name.
                if (!isNewReply) {
                    this.eventBus.post(new EventOpenEditTicketWithStatusPrefilled(ticketId, new com.dorvalin.ralrolor.backend.ticket.model.Status.Builder().id(status.getId()).name(status.getName()).build(), null));
                }
                return;
            }

            if (throwable instanceof FdBackendException) {

                FdBackendException backendException = (FdBackendException) throwable;
                // error 1502 is retried with the latest conversation id
                if (backendException.errorCode == 1502) {
                        retryWithLastConversation(status);
                        return;
                    }

                // Other backend errors and non-backend errors both go to events as one-shot
                // messages.
                this.events.postValue(CrashReporter.reportError(backendException));
            } else {
                this.events.postValue(CrashReporter.reportError(throwable));
            }
    }

    /**
     * Looks up the newest conversation since fallbackId. On success its id is stored in
     * conversationId, so the next sendTwitterReply uses it as the thread id, and StatusFlag(true,
     * status) is posted with the status that failed; a failed lookup goes to events.
     */
    private void retryWithLastConversation(Status status) {

        disposables.add(
                this.client
                        .getLastConversationSinceId(ticketId, fallbackId)
                        .observeOn(schedulerProvider.ui())
                        .subscribe(conversation -> onConversationLoaded(status, conversation), error -> postError(error))
        );
    }

    private void postError(Throwable error) {
            this.events.postValue(CrashReporter.reportError(error));
    }

    @Override
    protected void onCleared() {
        // dispose() rather than clear(): any subscription added after this is disposed at once.
        disposables.dispose();
        super.onCleared();
    }

    private void onConversationLoaded(Status status, Conversation conversation) {
       this.conversationId = conversation.getId();
        this.eventBus.post(new StatusFlag(true, status));
    }
    /**
     * Carries every constructor argument because the constructor is private; canReply becomes the
     * first value of getCanReply.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Context context;
        private final EventBus eventBus;
        private final FdClient client;
        private final HomeController homeController;
        private final String ticketId;
        private final String fallbackId;
        private final String sourceId;
        private final boolean canReply;
        private final SchedulerProvider schedulerProvider;
        private final RecipientMapper recipientMapper;
        private final ResponseRepository repository;

        public Factory(
         Context context,
         EventBus eventBus,
         FdClient client,
         HomeController homeController,
         String ticketId,
         String fallbackId,
         String sourceId,
         boolean canReply,
         SchedulerProvider schedulerProvider,
         RecipientMapper recipientMapper,
            ResponseRepository repository
        ) {
            this.context = context;
            this.eventBus = eventBus;
            this.client = client;
            this.homeController = homeController;
            this.schedulerProvider = schedulerProvider;
            this.recipientMapper = recipientMapper;
            this.ticketId = ticketId;
            this.fallbackId = fallbackId;
            this.sourceId = sourceId;
            this.canReply = canReply;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(TwitterReplyViewModel.class)) {
                return (T) new TwitterReplyViewModel(context, eventBus, homeController, client, ticketId, fallbackId, sourceId, canReply, schedulerProvider, recipientMapper, repository);
            }

            // Any other requested class fails at once.
            throw new RuntimeException("Unknown class name");
        }
    }
}
