/*
 * Drives the reply-to-Twitter screen for one ticket. On creation it loads the user's abilities and
 * the reply template, and it sends a reply when the user taps send or picks a status. It reports
 * to the UI in two ways: LiveData for loading, errors, visible options and one-shot messages, and
 * EventBus posts for the keyboard, progress, bottom sheet and initial form values. Every network
 * chain runs through the scheduler provider's io-to-main transform and is collected in one
 * CompositeDisposable. When the backend rejects a send with the traffic-cop error code, the newer
 * conversation's id is fetched and stored, and a TrafficCopEvent lets the UI resend through
 * onSendAfterTrafficCop, which then uses that stored id.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.CloseResponseKeyboard;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EventOpenEditTicketWithStatusPrefilled;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.LoadTwitterReplyInitialValues;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenCannedResponseFolders;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenResponseStatusBottomSheet;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenSolutionArticleSearch;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.SendResponseSuccess;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.TrafficCopEvent;
import com.ralrolor.helpdesk.presentation.ticket.model.TwitterTemplateModel;
import com.bralelio.errors.FdError;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.model.Status;
import com.dorvalin.ralrolor.backend.ticket.model.TicketResondedResponse;
import com.dorvalin.ralrolor.backend.ticket.model.TwitterReplyReqForm;
import com.dorvalin.ralrolor.backend.ticket.model.TwitterTemplate;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TicketTwitterReplyViewModel extends ViewModel {

    private final Context context;
    private final EventBus eventBus;
    private final HomeController homeController;
    private final TicketResponseController controller;
    private final SchedulerProvider schedulerProvider;
    private final TicketResponseValidator ticketResponseValidator;

    private final String ticketId;
    private final String lastNoteId;
    private final String subject;

    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<FdError> errors;
    private final MutableLiveData<Boolean> showSolutions;
    private final MutableLiveData<Boolean> showSendOptions;
    private final SingleLiveEvent<Message> message;

    /**
     * Id of the newer conversation found after a traffic-cop rejection. When it is non-empty,
     * sendTwitterReply sends it instead of lastNoteId. A successful send or a validation error
     * resets it to empty.
     */
    private String trafficCopLastNoteId = "";

    /**
     * Collects the subscriptions from both loads, each send and each traffic-cop lookup, so
     * onCleared can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Private, so instances come only from Factory. Both loads start inside the constructor, so a
     * new instance issues its requests at once, and showSendOptions is set synchronously from the
     * privilege flag.
     */
    private TicketTwitterReplyViewModel(Context context, EventBus eventBus, HomeController homeController,
                                        TicketResponseController controller, String ticketId, String lastNoteId, String subject,
                                        boolean hasEditPropertiesPrivilege, SchedulerProvider schedulerProvider,
                                        TicketResponseValidator ticketResponseValidator) {
        this.context = context;
        this.eventBus = eventBus;
        this.homeController = homeController;
        this.controller = controller;
        this.schedulerProvider = schedulerProvider;
        this.ticketResponseValidator = ticketResponseValidator;

        this.ticketId = ticketId;
        this.lastNoteId = lastNoteId;
        this.subject = subject;

        this.loading = new MutableLiveData<>();
        this.errors = new MutableLiveData<>();
        this.showSolutions = new MutableLiveData<>();
        this.showSendOptions = new MutableLiveData<>();
        this.message = new SingleLiveEvent<>();

        // Both loads set loading to true, but only loadTwitterTemplate's callbacks set it back to
        // false.
        loadUserAbilities();
        loadTwitterTemplate();
        this.showSendOptions.setValue(hasEditPropertiesPrivilege);
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<FdError> getErrors() {
        return errors;
    }

    public MutableLiveData<Boolean> getShowSolutions() {
        return showSolutions;
    }

    public MutableLiveData<Boolean> getShowSendOptions() {
        return showSendOptions;
    }

    public LiveData<Message> getMessage() {
        return message;
    }

    /**
     * The keyboard-close event is posted before the navigation event, and null is passed as the
     * second argument of OpenCannedResponseFolders.
     */
    public void onCannedResponseClicked() {
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenCannedResponseFolders(ticketId, null));
    }

    public void onSolutionArticlesClicked() {
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenSolutionArticleSearch(ticketId, subject));
    }

    /**
     * Sends with the default status, which the success and error handlers treat as the
     * isDefaultStatus case.
     */
    public void onSendClicked(String replyContent, String replyRequestId, String screenName, int senderType) {
        eventBus.post(new CloseResponseKeyboard());
        // Default status has id "0"
        sendTwitterReply(new Status("0", "", true), replyContent, replyRequestId, screenName, senderType);
    }

    public void openSendOptionsBottomSheet() {
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenResponseStatusBottomSheet());
    }

    /**
     * Unlike onSendClicked, this posts no CloseResponseKeyboard of its own.
     */
    public void onSendOptionClicked(Status status, String replyContent, String replyRequestId, String screenName, int senderType) {
        sendTwitterReply(status, replyContent, replyRequestId, screenName, senderType);
    }

    /**
     * Counts visible characters rather than HTML length. Jsoup parses the content as a body
     * fragment and text() drops the tags, so "<p>Hi <b>you</b></p>" gives "Hi you", which is 6.
     */
    public int getContentStringLength(String replyContent) {
        return Jsoup.parseBodyFragment(replyContent).text().length();
    }

    /**
     * Traffic cop
     */

    public void onSendAfterTrafficCop(Status status, String replyContent, String replyRequestId, String screenName, int senderType) {
        // A null status or a status with id "0" goes to onSendClicked. Any other status is resent
        // with that status. Either path picks up the trafficCopLastNoteId stored by
        // getTrafficCopLatestConversationId.
        if ((status != null) && !status.id.equals("0"))
            onSendOptionClicked(status, replyContent, replyRequestId, screenName, senderType);
        else
            onSendClicked(replyContent, replyRequestId, screenName, senderType);
    }

    /**
     * Html content conversion
     */

    public String getPathAsHyperlink(String path) {
        return ticketResponseValidator.getAsHyperlink(path);
    }

    private void loadUserAbilities() {
        loading.setValue(true);
        // Only success has an effect: it sets showSolutions from the solution-view flag. The error
        // handler is empty, so a failure leaves showSolutions unset.
        Disposable disposable = homeController.getUserAbilities()
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(ms -> this.showSolutions.setValue(ms.getSolutionViewEnabled()),
                        e -> {
                        });
        disposables.add(disposable);
    }

    private void loadTwitterTemplate() {
        // Posts the same TrafficCopEvent(false, null) that follows a successful send, before the
        // template load begins.
        eventBus.post(new TrafficCopEvent(false, null));
        loading.setValue(true);
        // The template conversions in onReplyTemplateSuccess sit upstream of the scheduler
        // transform, so only the final model is delivered on the main thread. Any failure, in the
        // fetch or in a conversion, clears loading and publishes the mapped error.
        Disposable disposable = controller.getTwitterTemplate(ticketId)
                .flatMap(this::onReplyTemplateSuccess)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(this::sendTwitterTemplateToUi,
                        e -> {
                            loading.setValue(false);
                            errors.setValue(FdErrorUtils.handleLoadException(context, e));
                        });
        disposables.add(disposable);
    }

    private Single<TwitterTemplateModel> onReplyTemplateSuccess(TwitterTemplate result) {
        // Combines the three results only when all succeed; if any one fails, the zip fails. The
        // Twitter handles become the sender users, and the to_twitter_id string is split into a
        // list and converted into recipient users.
        return Single.zip(
                ticketResponseValidator.convertTwitterHandleToUsers(result.twitter_handles),
                ticketResponseValidator.convertStringEmailsToUsers(ticketResponseValidator.getStringEmailAsList(result.to_twitter_id)),
                getResponseBodyText(result),
                (usersFrom, usersTo, bodyText) -> new TwitterTemplateModel(usersFrom, usersTo, result.tweet_types, bodyText, result.status)
        );
    }

    private Single<String> getResponseBodyText(TwitterTemplate result) {
        return Single.fromCallable(() -> {
            // A null body becomes an empty string, so the template is still formatted. For
            // example, a content template of "<div>%s</div>" with body "Hi" gives "<div>Hi</div>".
            String bodyText = (result.body != null) ? result.body : "";
            return String.format(ticketResponseValidator.getContentTemplate(), bodyText);
        });
    }

    private void sendTwitterTemplateToUi(TwitterTemplateModel twitterTemplate) {
        loading.setValue(false);
        // Each list is copied into a new ArrayList, so the posted event holds its own lists rather
        // than the model's list objects.
        eventBus.post(new LoadTwitterReplyInitialValues(new ArrayList<>(twitterTemplate.getFromEmailChipTextTokenUiStates()),
                new ArrayList<>(twitterTemplate.getToEmailChipTextTokenUiStates()),
                new ArrayList<>(twitterTemplate.getTweetTypes()),
                twitterTemplate.getBodyContent(),
                new ArrayList<>(twitterTemplate.getStatusList())));
    }

    private void sendTwitterReply(Status status, String replyContent, String replyRequestId, String screenName, int senderType) {
        eventBus.post(new ShowIndeterminateProgress(senderType));
        // A non-empty traffic-cop id takes precedence over the constructor's lastNoteId. For
        // example, if the view model was built with "100" and the lookup returned "105", the
        // resend uses 105.
        String lastNoteId = (trafficCopLastNoteId != null) && !trafficCopLastNoteId.equals("") ? trafficCopLastNoteId : this.lastNoteId;
        // The form is built inside the chain, so a non-numeric reply-request or note id reaches
        // onSendReplyError as an error rather than being thrown here. Comparing the status id with
        // "0" tells the default send apart from a chosen status.
        Disposable disposable = getTwitterReplyRequestForm(replyContent, replyRequestId, screenName, lastNoteId)
                .flatMap(tform -> controller.sendTwitterReply(ticketId, tform, status.id))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(response -> onSendReplySuccess(response, status.id.equals("0")),
                        e -> onSendReplyError(e, status.id.equals("0"), status));
        disposables.add(disposable);
    }

    private Single<TwitterReplyReqForm> getTwitterReplyRequestForm(String replyContent, String replyRequestId, String screenName, String lastNoteId) {
        return Single.fromCallable(() -> {
            Document doc = Jsoup.parseBodyFragment(replyContent);
            // Only the plain text of the HTML reply is sent. Both ids are parsed as longs.
            String replyText = (doc.text() != null) ? doc.text() : "";
            return new TwitterReplyReqForm(replyText, screenName, Long.parseLong(replyRequestId), Long.parseLong(lastNoteId));
        });
    }

    /**
     * Clears the stored traffic-cop id so that a later send uses lastNoteId again.
     * SendResponseSuccess is posted sticky, so a subscriber that registers after the post still
     * receives it. The response and isDefaultStatus are not read.
     */
    private void onSendReplySuccess(TicketResondedResponse response, boolean isDefaultStatus) {
        trafficCopLastNoteId = "";
        eventBus.post(new TrafficCopEvent(false, null));
        eventBus.postSticky(new SendResponseSuccess(true));
    }

    private void onSendReplyError(Throwable e, boolean isDefaultStatus, Status status) {
        // Progress is hidden first, for every kind of error.
        eventBus.post(new HideIndeterminateProgress());
        // A validation exception gets the same reset and sticky SendResponseSuccess as a success,
        // carrying whether the default status was used. For a chosen status it also opens ticket
        // editing with that status prefilled.
        if (e instanceof FdBackendValidationException) {
            trafficCopLastNoteId = "";
            eventBus.post(new TrafficCopEvent(false, null));
            eventBus.postSticky(new SendResponseSuccess(isDefaultStatus));
            if (!isDefaultStatus)
                eventBus.post(new EventOpenEditTicketWithStatusPrefilled(ticketId, status, null));
        } else if (e instanceof FdBackendException) {
            // The traffic-cop code starts a lookup of the newer conversation instead of showing a
            // message, and the reply is not resent from here.
            FdBackendException backendException = (FdBackendException) e;
            // 1502: newer conversation exists (traffic cop)
            if (backendException.errorCode == ticketResponseValidator.ERROR_CODE_TRAFFIC_COP)
                getTrafficCopLatestConversationId(status);
            else
                message.setValue(FdErrorUtils.getMessage(context, backendException));
        } else {
            // Any other throwable, including an id-parse failure while building the form, is shown
            // as a one-shot message.
            message.setValue(FdErrorUtils.getMessage(context, e));
        }
    }

    private void getTrafficCopLatestConversationId(Status status) {
        // Queries with the constructor's lastNoteId, not the stored traffic-cop id. On success it
        // stores the returned conversation id and posts TrafficCopEvent(true, status), so a resend
        // through onSendAfterTrafficCop keeps the same status.
        Disposable disposable = controller.getLastConversationSinceId(ticketId, lastNoteId)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(conversation -> {
                    trafficCopLastNoteId = conversation.id;
                    eventBus.post(new TrafficCopEvent(true, status));
                }, e -> message.setValue(FdErrorUtils.getMessage(context, e)));
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        // Disposing stops any pending callback from touching LiveData or the event bus after the
        // view model is finished.
        disposables.dispose();
        super.onCleared();
    }

    /**
     * Holds the constructor arguments so ViewModelProvider can build this view model through the
     * private constructor.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final Context context;
        private final EventBus eventBus;
        private final HomeController homeController;
        private final TicketResponseController controller;
        private final SchedulerProvider schedulerProvider;
        private final TicketResponseValidator ticketResponseValidator;

        private final String ticketId;
        private final String lastNoteId;
        private final String subject;
        private final boolean hasEditPropertiesPrivilege;

        public Factory(Context context, EventBus eventBus, TicketResponseController controller, HomeController homeController,
                       String ticketId, String lastNoteId, String subject, boolean hasEditPropertiesPrivilege, SchedulerProvider schedulerProvider,
                       TicketResponseValidator ticketResponseValidator) {
            this.context = context;
            this.eventBus = eventBus;
            this.homeController = homeController;
            this.controller = controller;
            this.schedulerProvider = schedulerProvider;
            this.ticketResponseValidator = ticketResponseValidator;

            this.ticketId = ticketId;
            this.lastNoteId = lastNoteId;
            this.subject = subject;
            this.hasEditPropertiesPrivilege = hasEditPropertiesPrivilege;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom also accepts any supertype, such as ViewModel.class itself. Any
            // other class ends in the RuntimeException.
            if (modelClass.isAssignableFrom(TicketTwitterReplyViewModel.class))
                return (T) new TicketTwitterReplyViewModel(context, eventBus, homeController, controller, ticketId, lastNoteId,
                        subject, hasEditPropertiesPrivilege, schedulerProvider, ticketResponseValidator);
            throw new RuntimeException("Unknown class name");
        }
    }
}
