/*
 * Runs a Facebook ticket-reply screen without holding any views: results go to the screen through
 * LiveData getters and EventBus events. On construction it loads the user's abilities and the
 * ticket's reply template. The template is turned into chip, body and status models and posted as
 * initial values. Sending builds a request form from the typed content, the agent id and a note
 * id, then posts it with a status id. A traffic-cop backend error triggers a lookup of the newest
 * conversation id, which is stored in trafficCopLastNoteId and used by the next send. msgType,
 * filled by the template load, and trafficCopLastNoteId are the state that the load, send and
 * error paths share.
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
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.CloseResponseKeyboard;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EventOpenEditTicketWithStatusPrefilled;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.LoadFacebookReplyInitialValues;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenCannedResponseFolders;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenResponseStatusBottomSheet;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenSolutionArticleSearch;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.SendResponseSuccess;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.TrafficCopEvent;
import com.ralrolor.helpdesk.presentation.ticket.model.FacebookTemplateModel;
import com.bralelio.errors.FdError;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.model.Conversation;
import com.dorvalin.ralrolor.backend.ticket.model.FBReplyReqForm;
import com.dorvalin.ralrolor.backend.ticket.model.FBTemplate;
import com.dorvalin.ralrolor.backend.ticket.model.Status;
import com.dorvalin.ralrolor.backend.ticket.model.TicketResondedResponse;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;

public class TicketFacebookReplyViewModel extends ViewModel {

    /**
     * ticketId keys every controller call, lastNoteId is the fallback note id for sends and the
     * base for traffic-cop lookups, and subject is passed only to the solution article search.
     */
    private final String ticketId, lastNoteId, subject;
    /**
     * Every subscription is added here so that onCleared can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Both loads started by the constructor set this to true, but only the template load's success
     * or error callback sets it back to false.
     */
    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<FdError> errors;
    private final MutableLiveData<Boolean> showSolutions;
    private final MutableLiveData<Boolean> showSendOptions;
    /**
     * Built as a SingleLiveEvent rather than a plain MutableLiveData; it carries the user-facing
     * text for send and traffic-cop failures.
     */
    private final MutableLiveData<Message> message;
    private final SchedulerProvider schedulerProvider;
    private final TicketResponseController controller;
    private final TicketResponseValidator ticketResponseValidator;
    private final HomeController homeController;
    private final EventBus eventBus;
    private final Context context;
    /**
     * Copied from the loaded template and put into every reply form; it stays null until the
     * template has arrived.
     */
    private String msgType;
    /**
     * An empty value means sends use lastNoteId; a traffic-cop lookup fills it, and a successful
     * send or a validation error resets it to empty.
     */
    private String trafficCopLastNoteId = "";
    private com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType ticketType;

    /**
     * Both network loads start right here, so every collaborator must be usable when the
     * constructor runs; showSendOptions is taken straight from the privilege flag.
     */
    public TicketFacebookReplyViewModel(Context context, EventBus eventBus, HomeController homeController, TicketResponseController controller, String ticketId, String lastNoteId, String subject, boolean hasEditPropertiesPrivilege, SchedulerProvider schedulerProvider, TicketResponseValidator ticketResponseValidator, com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType ticketType) {
        this.context = context;
        this.eventBus = eventBus;
        this.homeController = homeController;
        this.controller = controller;
        this.schedulerProvider = schedulerProvider;
        this.ticketResponseValidator = ticketResponseValidator;
        this.ticketId = ticketId;
        this.lastNoteId = lastNoteId;
        this.subject = subject;

        loading = new MutableLiveData<>();
        errors = new MutableLiveData<>();
        showSolutions = new MutableLiveData<>();
        showSendOptions = new MutableLiveData<>();
        message = new SingleLiveEvent<>();
        this.ticketType = ticketType;

        loadUserAbilities();
        loadFacebookReplyTemplate();
        showSendOptions.setValue(hasEditPropertiesPrivilege);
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

    /**
     * Only this getter narrows its return type to read-only LiveData; the other getters hand out
     * the mutable objects.
     */
    public LiveData<Message> getMessage() {
        return message;
    }

    //region user actions

    public void onCannedResponseClicked() {
        // Each user action posts CloseResponseKeyboard before the event that opens the next picker
        // or sheet.
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenCannedResponseFolders(ticketId, null));
    }

    public void onSolutionArticlesClicked() {
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenSolutionArticleSearch(ticketId, subject));
    }

    /**
     * A plain send uses a Status with id "0", which sendReply treats as the default case, so a
     * validation error then does not open the edit-ticket screen.
     */
    public void onSendClicked(String trim, String agentId, int tempConversationId) {
        eventBus.post(new CloseResponseKeyboard());
        sendReply(new Status("0", "", true), trim, agentId, tempConversationId);
    }

    public void openSendOptionsBottomSheet() {
        eventBus.post(new CloseResponseKeyboard());
        eventBus.post(new OpenResponseStatusBottomSheet());
    }

    /**
     * Unlike onSendClicked, this path posts no CloseResponseKeyboard before sending.
     */
    public void onSendOptionClicked(Status selectedStatus, String trim, String agentId, int tempConversationId) {
        sendReply(selectedStatus, trim, agentId, tempConversationId);
    }

    /**
     * Routes a resend after traffic-cop confirmation: a status with id "4" goes to
     * onSendOptionClicked, while a null status or one with id "0" goes to onSendClicked.
     */
    public void onSendAfterTrafficCop(Status selectedStatus, String trim, String agentId, int tempConversationId) {
        if (selectedStatus != null && !selectedStatus.id.equals("0"))
            onSendOptionClicked(selectedStatus, trim, agentId, tempConversationId);
        else
            onSendClicked(trim, agentId, tempConversationId);
    }

    public String getPathAsHyperlink(String path) {
        return ticketResponseValidator.getAsHyperlink(path);
    }

    /**
     * Counts only visible characters, because Jsoup parses the HTML fragment and text() drops the
     * tags; for example, "<b>Hi</b> there" gives 8.
     */
    public int getContentStringLength(String content) {
        return Jsoup.parseBodyFragment(content).text().length();
    }

    private void loadUserAbilities() {
        loading.setValue(true);
        Disposable disposable = homeController.getUserAbilities()
                .compose(schedulerProvider.<UserAbilities>ioToMainSingleScheduler())
                .subscribe(userAbilities -> showSolutions.setValue(userAbilities.getSolutionViewEnabled()),
                        throwable -> {
                            // failures to load abilities are ignored
                        });
        disposables.add(disposable);
    }

    private void loadFacebookReplyTemplate() {
        // Posts a cleared traffic-cop state before the template request starts.
        eventBus.post(new TrafficCopEvent(false, null));
        loading.setValue(true);

        // A failure while fetching or while converting the template reaches the same error
        // callback, which clears loading and publishes an FdError.
        Disposable disposable = controller.getFacebookTemplate(ticketId)
                .flatMap(this::onReplyTemplateSuccess)
                .compose(schedulerProvider.<FacebookTemplateModel>ioToMainSingleScheduler())
                .subscribe(this::sendReplyTemplateToUi, throwable -> {
                    loading.setValue(false);
                    errors.setValue(FdErrorUtils.handleLoadException(context, throwable));
                });
        disposables.add(disposable);
    }

    private Single<FacebookTemplateModel> onReplyTemplateSuccess(FBTemplate facebookTemplate) {

        // Stored here as a side effect so that later calls to getFacebookReplyRequestForm can
        // include it.
        msgType = facebookTemplate.msg_type;

        // zip emits only when all three Singles succeed, and any one failure fails the whole load;
        // page_name becomes the from chips, the requester name and id become the to chips, and the
        // agent id is fixed at "0".
        return Single.zip(ticketResponseValidator.convertStringEmailsToUsers(ticketResponseValidator.getStringEmailAsList(facebookTemplate.page_name)),
                ticketResponseValidator.convertFacebookToDetailsToUsers(ticketResponseValidator.getFBToDetailsAsList(facebookTemplate.to_requester_name, facebookTemplate.to_requester_id)),
                getResponseBodyText(facebookTemplate),
                (fromEmails, toDetailModel, content) -> new FacebookTemplateModel(fromEmails, toDetailModel, "0", content, facebookTemplate.status));
    }

    private Single<String> getResponseBodyText(FBTemplate messageTemplate) {
        // A null body becomes an empty string, so a template without a body still loads.
        return Single.fromCallable(() -> messageTemplate.body == null ? "" : messageTemplate.body);
    }

    private void sendReplyTemplateToUi(FacebookTemplateModel facebookTemplateModel) {
        loading.setValue(false);
        // Each list is copied into a new ArrayList before it goes into the event.
        eventBus.post(new LoadFacebookReplyInitialValues(new ArrayList<>(facebookTemplateModel.getFromEmailChipTextTokenUiStates()),
                new ArrayList<>(facebookTemplateModel.getToEmailChipTextTokenUiStates()),
                facebookTemplateModel.getAgentId(),
                facebookTemplateModel.getBodyContent(),
                new ArrayList<>(facebookTemplateModel.getStatusList())
        ));
    }

    //    region send reply
    private void sendReply(Status selectedStatus, String content, String agentId, int tempConversationId) {
        // The progress indicator is keyed by the temporary conversation id that the caller
        // supplies.
        eventBus.post(new ShowIndeterminateProgress(tempConversationId));

        // For example, with trafficCopLastNoteId "" the send uses lastNoteId, but after a
        // traffic-cop lookup stores "987" the send uses "987".
        String tempTrafficCopLastNoteId = trafficCopLastNoteId != null && !trafficCopLastNoteId.equals("") ? trafficCopLastNoteId : lastNoteId;

        // The form is built first and then sent with the chosen status id, and both callbacks
        // receive true when that id is "0".
        Disposable disposable = getFacebookReplyRequestForm(content, agentId, tempTrafficCopLastNoteId)
                .flatMap(facebookReplyReqForm -> controller.sendFacebookReply(ticketId, facebookReplyReqForm, selectedStatus.id))
                .compose(schedulerProvider.<TicketResondedResponse>ioToMainSingleScheduler())
                .subscribe(ticketResondedResponse -> onSendReplySuccess(ticketResondedResponse, selectedStatus.id.equals("0")), throwable -> onSendReplyError(throwable, selectedStatus.id.equals("0"), selectedStatus));

        disposables.add(disposable);
    }


    private Single<FBReplyReqForm> getFacebookReplyRequestForm(String content, String agentId, String trafficCopLastNoteId) {
        // Both ids must be numeric strings, because Long.valueOf throws otherwise. The parse runs
        // inside fromCallable, so a bad id reaches onSendReplyError as a non-backend error, and
        // that path hides the progress and shows a message. msgType is null until the template has loaded.
        return Single.fromCallable(() -> new FBReplyReqForm(content, Long.valueOf(agentId), Long.valueOf(trafficCopLastNoteId), msgType));
    }

    @SuppressWarnings("PMD")
    private void onSendReplySuccess(TicketResondedResponse ticketResondedResponse, boolean isWaitingOnCustomerSelected) {
        // Clearing it makes the next send fall back to lastNoteId.
        trafficCopLastNoteId = "";
        eventBus.post(new TrafficCopEvent(false, null));
        // The event is posted as sticky, so EventBus keeps it for subscribers that register after
        // the post.
        eventBus.postSticky(new SendResponseSuccess(true));
    }

    private void onSendReplyError(Throwable throwable, boolean isWaitingOnCustomerSelected, Status selectedStatus) {
        // The progress indicator is hidden first, whichever error branch follows.
        eventBus.post(new HideIndeterminateProgress());
        // A validation error is handled like a completed send: traffic-cop state is cleared,
        // success is posted with the flag, and for a non-default status the edit-ticket screen
        // opens with that status prefilled.
        if (throwable instanceof FdBackendValidationException) {
            trafficCopLastNoteId = "";

            eventBus.post(new TrafficCopEvent(false, null));
            eventBus.postSticky(new SendResponseSuccess(isWaitingOnCustomerSelected));
            if (!isWaitingOnCustomerSelected) {
                eventBus.post(new EventOpenEditTicketWithStatusPrefilled(ticketId, selectedStatus, ticketType));
            }
        } else if (throwable instanceof FdBackendException) {
            // 1502: the ticket got a newer conversation since the last note (traffic cop)
            if (((FdBackendException) throwable).errorCode == ticketResponseValidator.ERROR_CODE_TRAFFIC_COP) {
                // The chosen status is carried into the lookup, so the confirmation prompt can
                // resend with it.
                getTrafficCopLatestConversationId(selectedStatus);
            } else {
                // Any other backend error, like any non-backend error in the last branch, is shown
                // to the user only as a message.
                message.setValue(FdErrorUtils.getMessage(context, throwable));
            }
        } else {
            message.setValue(FdErrorUtils.getMessage(context, throwable));
        }
    }

    private void getTrafficCopLatestConversationId(Status selectedStatus) {
        // The lookup always starts from the original lastNoteId, not from a stored traffic-cop id,
        // and its result replaces the stored id.
        Disposable disposable = controller.getLastConversationSinceId(ticketId, lastNoteId)
                .compose(schedulerProvider.<Conversation>ioToMainSingleScheduler())
                .subscribe(conversation -> {
                            trafficCopLastNoteId = conversation.id;
                            // TrafficCopEvent(true, status) tells the screen to ask the user, who
                            // can then resend through onSendAfterTrafficCop.
                            eventBus.post(new TrafficCopEvent(true, selectedStatus));
                        },
                        throwable -> message.setValue(FdErrorUtils.getMessage(context, throwable)));
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        // Disposing the pending subscriptions keeps results that arrive late from touching
        // LiveData or posting events.
        disposables.clear();
        super.onCleared();
    }

    /**
     * Holds every constructor argument so that ViewModelProvider can build the view model on
     * demand.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Context context;
        private final EventBus eventBus;
        private final TicketResponseController controller;
        private final HomeController homeController;
        private final String ticketId;
        private final String lastNoteId;
        private final String subject;
        private final boolean hasEditPropertiesPrivilege;
        private final SchedulerProvider schedulerProvider;
        private final TicketResponseValidator ticketResponseValidator;
        private final com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType ticketType;

        public Factory(Context context, EventBus eventBus, TicketResponseController controller, HomeController homeController, String ticketId, String lastNoteId, String subject, boolean hasEditPropertiesPrivilege, SchedulerProvider schedulerProvider, TicketResponseValidator ticketResponseValidator, com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType ticketType) {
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
            this.ticketType = ticketType;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom matches this class and any of its supertypes, such as ViewModel;
            // any other requested class throws.
            if (modelClass.isAssignableFrom(TicketFacebookReplyViewModel.class))
                return (T) new TicketFacebookReplyViewModel(context, eventBus, homeController, controller, ticketId, lastNoteId, subject, hasEditPropertiesPrivilege, schedulerProvider, ticketResponseValidator, ticketType);

            throw new RuntimeException("Unknown class name");
        }
    }
}
