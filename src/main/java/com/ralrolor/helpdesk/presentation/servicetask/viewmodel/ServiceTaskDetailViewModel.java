/*
 * Drives a service-task detail screen. The constructor stores its dependencies and calls the
 * inherited load. refresh fetches the task, zips the current agent with the task's last
 * conversation, and applyTaskDetailsState publishes the action-bar, bottom-bar and list states. It
 * also stores currentTask, agent, draft, sortOrder and permission flags, which later calls
 * (response events, notes, status changes, quoted-text toggles, paging older conversations) read,
 * so those calls assume a successful load came first. Results reach the UI through LiveData,
 * SingleLiveEvent and two EventBus instances, and every Rx subscription made here goes into one
 * CompositeDisposable that onCleared disposes.
 */
package com.ralrolor.helpdesk.presentation.servicetask.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.ralrolor.helpdesk.presentation.common.TicketActionSets;
import com.ralrolor.helpdesk.presentation.servicetask.model.ServiceTaskDetailModelGenerator;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;
import com.ralrolor.helpdesk.ui.servicetask.fragment.GoToMap;
import com.bralelio.errors.FdBackendException;
import com.bralelio.errors.FdErrorType;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.ConversationSortOrder;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.NoteRequestForm;
import com.dorvalin.ralrolor.backend.ServiceLocation;
import com.dorvalin.ralrolor.backend.ServiceTask;
import com.dorvalin.ralrolor.backend.ServiceTaskAction;
import com.dorvalin.ralrolor.backend.ServiceTaskConversations;
import com.dorvalin.ralrolor.backend.ServiceTaskDetailResponse;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;
import com.dorvalin.threads.model.Action;
import com.dorvalin.threads.model.Conversation;
import com.dorvalin.threads.model.Source;

import com.ralrolor.helpdesk.presentation.servicetask.GoToServiceTaskDetail;
import com.ralrolor.helpdesk.presentation.servicetask.GoToServiceTaskEdit;
import com.ralrolor.helpdesk.presentation.servicetask.ShowTaskStatusOptions;

import app.taskdetail.TaskDetailActionBarUiState;
import app.taskdetail.TaskDetailBottomBarUiState;
import app.taskdetail.TaskDetailListViewUiState;
import app.taskdetail.TaskDetailModel;

import app.ticket.state.GoToResponseEvent;

import app.settings.TicketActionListener;

import app.ticketdetail.StringCallback;
import app.ticketdetail.TicketDetailConversationUIState;
import app.ticketdetail.TicketDetailLoadMoreState;

import app.threads.QuotedText2;

import app.errors.ErrorMessage;
import com.bralelio.errors.FdError;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

import network.NetworkUtils;
import livedata.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public class ServiceTaskDetailViewModel extends ServiceTaskDetailViewModelImplKt
        implements StringCallback, TicketActionListener, TicketResponseUiState.TicketResponseNavigator {

    /**
     * refresh sets this to true when it subscribes and back to false in doFinally, so it clears on
     * success, error or disposal alike.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    /**
     * Holds the last known status: from the loaded task, or from a successful updateTaskStatus.
     * openStatusPicker and sendNoteRequest read it, and sendNoteRequest calls getId() on it, so a
     * status must be loaded before a note is sent.
     */
    private final MutableLiveData<Status> taskStatus = new MutableLiveData<>();

    private final SchedulerProvider schedulers;
    private final Context context;
    private final String taskId;
    private final ServiceTaskDetailModelGenerator modelGenerator;
    /**
     * Collects every subscription created in this class; onCleared disposes it so pending calls
     * stop delivering into a cleared view model.
     */
    private final CompositeDisposable disposables3;

    /**
     * Receives GoToServiceTaskEdit from openTaskEditor and from status updates that fail
     * validation.
     */
    public final EventBus dialogEvents;
    /**
     * One-shot flag posted as true by notifyReplyRequested.
     */
    public final SingleLiveEvent<Boolean> replyRequested = new SingleLiveEvent<>();
    /**
     * One-shot flag posted as true by notifyForwardRequested.
     */
    public final SingleLiveEvent<Boolean> forwardRequested = new SingleLiveEvent<>();

    /**
     * Holds the task's actions after publishEligibleActions keeps only those in
     * TicketActionSets.SERVICE_TASK_ACTIONS.
     */
    public final MutableLiveData<List<ServiceTaskAction>> eligibleActions = new MutableLiveData<>();

    /**
     * Fired by loadMoreConversations in place of a request when the device has no connection.
     */
    private final SingleLiveEvent<Boolean> offlineEvent = new SingleLiveEvent<>();

    /**
     * Outcome of sendNote: true on success, false on failure.
     */
    private final SingleLiveEvent<Boolean> noteSent = new SingleLiveEvent<>();

    /**
     * Receives GoToServiceTaskDetail from onResult and ShowTaskStatusOptions from
     * openStatusPicker.
     */
    public final EventBus navigationBus;

    /**
     * Fires after a location lookup succeeds, or fails with RESOURCE_NOT_FOUND, once
     * serviceLocation and locationNotFound have been posted.
     */
    private final SingleLiveEvent<GoToMap> mapNavigation = new SingleLiveEvent<>();

    private final MutableLiveData<ServiceLocation> serviceLocation = new MutableLiveData<>();

    private final MutableLiveData<Boolean> locationNotFound = new MutableLiveData<>();

    /**
     * True when the loaded task's eligible actions include SERVICE_TASK_ACTION_LOCATION_UPDATE;
     * set in buildTaskDetailsState.
     */
    private final MutableLiveData<Boolean> canUpdateLocation = new MutableLiveData<>();

    private final MutableLiveData<ServiceTask> serviceTask = new MutableLiveData<>();

    /**
     * Declared as MutableLiveData but built as SingleLiveEvent, so each conversation posted by
     * dispatchConversationAction is delivered once.
     */
    private final MutableLiveData<TicketDetailConversationUIState> deleteConversation = new SingleLiveEvent<>();


    /**
     * Pairs currentTask with the conversation so the observer gets both in one event.
     */
    private final MutableLiveData<Pair<ServiceTask, TicketDetailConversationUIState>> forwardConversation = new SingleLiveEvent<>();

    private final MutableLiveData<Pair<ServiceTask, TicketDetailConversationUIState>> replyToForwardConversation = new SingleLiveEvent<>();

    private final SingleLiveEvent<Boolean> forwardEvent = new SingleLiveEvent<>();

    /**
     * Fired without payload when a location lookup fails for any reason other than
     * resource-not-found.
     */
    private final SingleLiveEvent<Unit> errorEvent = new SingleLiveEvent<>();
    /**
     * Carries the GoToResponseEvent built for reply, forward or add-note actions.
     */
    private final MutableLiveData<GoToResponseEvent> responseTemplate = new SingleLiveEvent<>();

    /**
     * Action-bar state; buildTicketResponseState reads getCanEditProperties() from it, so it must
     * already hold a value.
     */
    public final MutableLiveData<TaskDetailActionBarUiState> detailsState = new MutableLiveData<>();

    /**
     * Bottom-bar state; buildTicketResponseState reads the reply, note and forward permissions
     * from it.
     */
    private final MutableLiveData<TaskDetailBottomBarUiState> ticketDetails = new MutableLiveData<>();
    /**
     * One-shot messages from CrashReporter.reportError for partial failures. Whole-screen load
     * errors go to the inherited errorMessage as FdError instead.
     */
    private final MutableLiveData<ErrorMessage> errorMessage2 = new SingleLiveEvent<>();

    /**
     * Page number for the next additional-conversations request. Reset to 1 on refresh and on each
     * applied load, and increased by one after each page is merged.
     */
    private int pageIndex;
    /**
     * Total conversation count from the last-conversation call; the remaining count shown is this
     * minus the additional conversations loaded, e.g. 10 - 4 = 6.
     */
    private int totalCount;
    /**
     * Chosen by the loaded model. It decides which conversation fills the primary and last slots,
     * how new pages merge, and which id getActiveConversationId returns.
     */
    private ConversationSortOrder sortOrder;

    /**
     * Assigns the inherited stateLiveData, client and repository along with its own fields, and
     * calls load last so every field is set before loading starts.
     */
    public ServiceTaskDetailViewModel(final EventBus navigationBus, final EventBus dialogBus, final FdClient client,
                                      final SchedulerProvider schedulerProvider, final Context context,
                                      final String taskId, final ServiceTaskDetailModelGenerator modelGenerator,
                                      final ResponseRepository responseRepository) {
        this.navigationBus = navigationBus;
        this.dialogEvents = dialogBus;
        this.stateLiveData = new MutableLiveData<>();
        this.client = client;
        this.schedulers = schedulerProvider;
        this.context = context;
        this.taskId = taskId;
        this.modelGenerator = modelGenerator;
        this.disposables3 = new CompositeDisposable();
        this.repository = responseRepository;
        this.load(context, client);
    }

    /**
     * Turns a failure into OFFLINE_DATA_NOT_AVAILABLE when the device is offline, so a lost
     * connection is reported as offline whatever exception was thrown.
     */
    private static class OfflineResultFilter {


        /**
         * When connected, the reported error is returned unchanged.
         */
        public static FdError filterByConnectivity(FdError errorState, Context context) {
            if (!NetworkUtils.isConnected(context)) {
                return new FdError(false, FdErrorType.OFFLINE_DATA_NOT_AVAILABLE);
            }

            return errorState;
        }
    }

    public LiveData<List<ServiceTaskAction>> getEligibleActions() {
        return eligibleActions;
    }

    /**
     * Disposing here cancels in-flight requests so their callbacks no longer run.
     */
    @Override
    protected void onCleared() {
        disposables3.dispose();
    }

    public LiveData<Boolean> getOfflineEvent() {
        return offlineEvent;
    }

    public LiveData<ServiceLocation> getServiceLocation() {
        return serviceLocation;
    }

    public LiveData<Boolean> getCanUpdateLocation() {
        return canUpdateLocation;
    }

    public LiveData<Boolean> getLocationNotFound() {
        return locationNotFound;
    }

    public LiveData<ErrorMessage> getErrorMessage() {
        return errorMessage2;
    }

    public LiveData<ServiceTask> getServiceTask2() {
        return serviceTask;
    }

    public LiveData<TicketDetailConversationUIState> getDeleteConversation() {
        return deleteConversation;
    }

    public LiveData<Pair<ServiceTask, TicketDetailConversationUIState>> getForwardConversation() {
        return forwardConversation;
    }

    public LiveData<Pair<ServiceTask, TicketDetailConversationUIState>> getReplyToForwardConversation() {
        return replyToForwardConversation;
    }

    public LiveData<Boolean> getForwardEvent() {
        return forwardEvent;
    }

    public LiveData<Unit> getErrorEvent() {
        return errorEvent;
    }

    public LiveData<GoToResponseEvent> getResponseTemplate() {
        return responseTemplate;
    }

    public LiveData<GoToMap> getMapNavigation() {
        return mapNavigation;
    }

    public LiveData<TaskDetailBottomBarUiState> getTicketDetails() {
        return ticketDetails;
    }

    /**
     * Posts an FdError built with true and no error type to the inherited errorMessage;
     * resetAndReload calls this before clearing the list.
     */
    private void showLoading() {
        errorMessage.postValue(new FdError(true, null));
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Reads the agent stored by applyTaskDetails, so it is only usable after a load has been
     * applied.
     */
    public String getTimezone() {
        return agent.getTimezone();
    }

    /**
     * Treats the id as a URI and uses its last path segment as the task id (e.g. "a/b/42" gives
     * "42"), then navigates with a one-task list at position 0.
     */
    @Override
    public void onResult(String id) {

        Uri uri = Uri.parse(id);

        final ArrayList<ServiceTask> tasks = new ArrayList<>(Collections.singletonList(ServiceTask.buildServiceTask
                (uri.getLastPathSegment())));
        navigationBus.post(new GoToServiceTaskDetail(tasks, 0));
    }

    /**
     * DELETE posts the conversation alone, the two forward-conversation actions pair it with
     * currentTask, and FORWARD fires forwardEvent with no payload. Every other action is ignored.
     */
    public void dispatchConversationAction(final Action action, final TicketDetailConversationUIState conversation) {
        switch (action) {
            case DELETE:
                deleteConversation.postValue(conversation);
                break;
            case REPLY_TO_FORWARD:
                replyToForwardConversation.postValue(new Pair<>(currentTask, conversation));
                break;
            case FORWARD_CONVERSATION:
                forwardConversation.postValue(new Pair<>(currentTask, conversation));
                break;
            case FORWARD:
                forwardEvent.call();
                break;
            default:
                break;
        }
    }

    /**
     * Reloads when no task is loaded yet or the task lacks a secret id, which
     * buildTicketResponseState passes into every response event.
     */
    public void ensureTaskLoaded() {
        if (null == currentTask || currentTask.getSecretId() == null) {
            resetAndReload();
        }
    }


    /**
     * Builds the recipient list from one Agent made from the task's requester, typed
     * SUPPORT_AGENT. Draft fields are used only when a draft exists, otherwise empty values.
     * Permissions come from ticketDetails and detailsState, so a load must have been applied
     * first.
     */
    private GoToResponseEvent buildTicketResponseState(final TicketResponseUiState.TicketResponseType responseType) {
        final List<Agent> agents = new ArrayList<>();
        agents.add(new Agent(currentTask.getRequester().getId(),
                currentTask.getRequester().getName(),
                currentTask.getRequester().getAvatarUrl(),
                currentTask.getRequester().getEmail(),
                "",
                false,
                currentTask.getRequester().getColorCode(),
                "",
                AgentType.SUPPORT_AGENT.name(),
                "",
                false, false));

        String subject = currentTask.getSubject();

        return new GoToResponseEvent(
                responseType,
                Source.PHONE.name(),
                currentTask.getId(),
                getActiveConversationId(),
                draft != null,
                draft != null ? draft.getBody() : "",
                draft != null ? draft.getToEmail() : "",
                draft != null ? draft.getCcEmails() : new ArrayList<String>(0),
                draft != null ? draft.getBccEmails() : new ArrayList<String>(0),
                draft != null ? draft.getAttachments() : new ArrayList<>(0),
                (currentTask.getAgent().getId()),
                currentTask.getAgent().getName(),
                currentTask.getAgent().getEmail(),
                agents,
                ticketDetails.getValue().getCanReply(),
                ticketDetails.getValue().getCanAddPrivateNote(),
                ticketDetails.getValue().getCanAddPublicNote(),
                ticketDetails.getValue().getCanForward(),
                subject,
                canSendAndSetStatus,
                detailsState.getValue().getCanEditProperties(),
                this.isIndependentTask,
                TicketType.SERVICE_TASK, currentTask.getSecretId());
    }

    /**
     * Acts only when the id matches the list's last conversation; the rebuilt list state is set on
     * the UI scheduler, and failures go to onNoteUpdateFailed.
     */
    private void updateNoteConversation(String quotedTextHtml, String conversationId) {

        if (stateLiveData.getValue().getLastConversation() != null &&
                conversationId.equals(stateLiveData.getValue().getLastConversation().getId())) {

            disposables3.add(Single.fromCallable(()
                    -> buildConversationWithNote(quotedTextHtml))
                    .observeOn(schedulers.ui())
                    .subscribe(this::setUiState,
                            throwable -> onNoteUpdateFailed(throwable))
            );
        }

    }

    /**
     * Replaces the last conversation with a copy whose quoted text is toggled and set to the given
     * html.
     */
    private TaskDetailListViewUiState buildConversationWithNote(String quotedTextHtml) {

        TicketDetailConversationUIState ticketDetailConversationUIState = buildNoteState(stateLiveData.getValue().getLastConversation(),
                quotedTextHtml);
        return stateLiveData.getValue().withLastConversation(ticketDetailConversationUIState);
    }


    /**
     * Same as updateNoteConversation, but matches against the primary conversation slot.
     */
    private void updateReplyConversation(final String quotedTextHtml, final String conversationId) {
        if (stateLiveData.getValue().getPrimaryConversation() != null &&
                conversationId.equals(stateLiveData.getValue().getPrimaryConversation().getId())) {

            disposables3.add(Single.fromCallable(()
                    -> buildConversationWithReply(quotedTextHtml))
                    .observeOn(schedulers.ui())
                    .subscribe(this::setUiState,
                            throwable -> onReplyUpdateFailed(throwable))
            );
        }

    }

    private void onNoteUpdateFailed(final Throwable throwable) {
        errorMessage2.postValue(CrashReporter.reportError(throwable));
    }

    private TaskDetailListViewUiState buildConversationWithReply(final String quotedTextHtml) {

        TicketDetailConversationUIState ticketDetailConversationUIState = buildConversationWithReplyState
                (stateLiveData.getValue().
                        getPrimaryConversation
                                (), quotedTextHtml);
        return stateLiveData.getValue().withPrimaryConversation(ticketDetailConversationUIState);
    }

    /**
     * Inverts the current visibility, so a hidden quote becomes shown and a shown one hidden,
     * while storing the html.
     */
    private TicketDetailConversationUIState buildNoteState(TicketDetailConversationUIState ticketDetailConversationUIState,
                                                           String quotedTextHtml) {
        return ticketDetailConversationUIState.withQuotedText(!ticketDetailConversationUIState.getQuotedTextVisibility()
                , quotedTextHtml);
    }

    /**
     * Uses the same toggle as buildNoteState, applied to the primary conversation.
     */
    private TicketDetailConversationUIState buildConversationWithReplyState(TicketDetailConversationUIState
                                                                                    ticketDetailConversationUIState, String quotedTextHtml) {
        return ticketDetailConversationUIState.withQuotedText(!ticketDetailConversationUIState.getQuotedTextVisibility()
                , quotedTextHtml);

    }

    private void onReplyUpdateFailed(Throwable throwable) {
        errorMessage2.postValue(CrashReporter.reportError(throwable));
    }

    /**
     * Updates a specific conversation in the list
     */
    private void updateConversationsById(final String quotedTextHtml, final String conversationId,
                                         final boolean visibility) {
        // Does nothing when no additional conversations have been loaded. Otherwise each entry
        // with a matching id is rebuilt on the computation scheduler and set as the new list
        // state.
        if (stateLiveData.getValue().getAdditionalConversations() != null) {
            disposables3.add(Observable.fromIterable(stateLiveData.getValue().getAdditionalConversations())
                    .filter(conversation -> isSameConversation(conversationId, conversation))
                    .flatMapSingle(conversation -> loadUpdatedConversation(quotedTextHtml, visibility, conversation))
                    .subscribeOn(schedulers.computation())
                    .subscribe(this::setUiState,
                            this::onUpdateConversationFailed));
        }
    }

    private SingleSource<TaskDetailListViewUiState> loadUpdatedConversation(String quotedTextHtml, boolean visibility,
                                                                            TicketDetailConversationUIState conversation) {
        return Single.fromCallable(() ->
                buildUpdatedConversation(conversation, quotedTextHtml, visibility));
    }

    /**
     * Finds the entry's position by indexOf in the current list. An empty html keeps the entry's
     * existing quoted html, which is how onQuotedTextRequested toggles visibility without
     * refetching.
     */
    private TaskDetailListViewUiState buildUpdatedConversation(final TicketDetailConversationUIState conversation,
                                                               final String quotedTextHtml,
                                                               boolean visibility) {

        int modifiedIndex = stateLiveData.getValue().getAdditionalConversations().indexOf(conversation);
        return replaceConversationAt(modifiedIndex, conversation,
                TextUtils.isEmpty(quotedTextHtml) ? conversation.getQuotedTextHtml() :
                        quotedTextHtml, visibility);

    }

    private static boolean isSameConversation(String conversationId, TicketDetailConversationUIState conversation) {
        return conversationId.equals(conversation.getId());
    }

    private void onUpdateConversationFailed(Throwable throwable) {
        errorMessage2.postValue(CrashReporter.reportError(throwable));
    }

    /**
     * Unlike the note and reply paths, visibility is set to the given value rather than toggled.
     */
    private TaskDetailListViewUiState replaceConversationAt(int modifiedIndex,
                                                            TicketDetailConversationUIState conversation,
                                                            String quotedTextHtml,
                                                            boolean visibility) {
        TicketDetailConversationUIState updatedConversation = conversation.withQuotedText(visibility, quotedTextHtml);

        return stateLiveData.getValue().withConversationState(modifiedIndex, updatedConversation);

    }

    private void onQuotedTextFailed(Throwable throwable) {
        errorMessage2.postValue(CrashReporter.reportError(throwable));
    }

    /**
     * Passes the same html to all three updaters; each one checks the id, so only slots holding
     * this conversation change. An additional-list entry is always shown.
     */
    private void onQuotedTextLoaded(final TicketDetailConversationUIState conversation,
                                    final QuotedText2 quotedText) {
        updateNoteConversation(quotedText.getHtml(), conversation.getId());
        updateReplyConversation(quotedText.getHtml(), conversation.getId());
        updateConversationsById(quotedText.getHtml(), conversation.getId(), true);
    }

    /**
     * "0" stands in when the slot is empty. applyTaskDetailsState puts the model's last
     * conversation in the primary slot for NEWEST_ON_TOP and in the last slot otherwise, so both
     * branches return that same conversation's id.
     */
    public String getActiveConversationId() {


        if (sortOrder == ConversationSortOrder.NEWEST_ON_TOP) {
            if (stateLiveData.getValue().getPrimaryConversation() == null) {
                return "0";
            } else {
                return stateLiveData.getValue().getPrimaryConversation().getId();
            }

        } else {

            if (stateLiveData.getValue().getLastConversation() == null) {
                return "0";
            } else {
                return stateLiveData.getValue().getLastConversation().getId();

            }

        }
    }

    /**
     * Chain: task details, then agent and last conversation zipped into a TaskDetailModel, then
     * applied on the UI scheduler. Any failure along the way goes to onTaskDetailsFailed.
     */
    @Override
    public void refresh() {
        pageIndex = 1;
        disposables3.add(this.client.getTaskDetails(taskId)
                .flatMap(this::loadConversationsForTask)
                .doOnSubscribe(this::showTaskLoading)
                .doFinally(this::hideTaskLoading)
                .observeOn(schedulers.ui())
                .subscribe(this::applyTaskDetailsState,
                        this::onTaskDetailsFailed));
    }

    private void showTaskLoading(Disposable disposable) {
        isLoading.setValue(true);
    }

    private void hideTaskLoading() {
        isLoading.setValue(false);
    }

    /**
     * Loads the last conversation and zips it with agent information to build complete task details.
     * <p>
     * This method:
     * - Fetches last conversation
     * - Retrieves current agent data
     * - Combines all data into TaskDetailModel
     *
     * @param serviceTaskDetailResponse Initial task details response
     * @return SingleSource<TaskDetailModel> containing complete task information
     */
    private SingleSource<TaskDetailModel> loadConversationsForTask(
            ServiceTaskDetailResponse serviceTaskDetailResponse) {
        // Reads the independent-task flag from the first response to choose the last-conversation
        // request. Single.zip waits for both calls and fails if either fails.
        return Single.zip(client.getCurrentAgentData(),
                client.getTaskDetailsLastConversation(taskId, PresentationUtilsKt.unbox(serviceTaskDetailResponse.getServiceTask().isIndependentServiceTask())),
                (agent, conversations) ->
                        buildTaskDetailsState(serviceTaskDetailResponse, agent, conversations));
    }

    /**
     * Records totalCount from the pair's second value, and both publishes and passes the same
     * location-update check to the model generator along with the inherited font settings.
     */
    private TaskDetailModel buildTaskDetailsState
            (ServiceTaskDetailResponse
                     serviceTaskDetailResponse, Agent agent, android.util.Pair<Conversation, Integer> conversations) {
        totalCount = conversations.second;
        canUpdateLocation.setValue(serviceTaskDetailResponse.getEligibleActions().contains(ServiceTaskAction.SERVICE_TASK_ACTION_LOCATION_UPDATE));
        return modelGenerator.createTicketDetailModel(serviceTaskDetailResponse, agent,
                conversations.first, totalCount, serviceTaskDetailResponse.getDraft(),
                serviceTaskDetailResponse.getEligibleActions().contains(ServiceTaskAction.SERVICE_TASK_ACTION_LOCATION_UPDATE),
                fontFamily, fontSize);
    }


    /**
     * Reports the throwable as non-fatal, swaps the result for an offline error when disconnected,
     * and posts it as the screen-level error.
     */
    private void onTaskDetailsFailed(final Throwable throwable) {
        FdError errorState = OfflineResultFilter.filterByConnectivity
                (CrashReporter.reportNonFatal(
                        context,
                        throwable), context);

        errorMessage.postValue(errorState);
    }

    /**
     * sortOrder and draft are stored before the list state is built because its constructor reads
     * both. For NEWEST_ON_TOP the model's last and primary conversations swap slots. The offline
     * flag reflects connectivity at this moment.
     */
    private void applyTaskDetailsState(final TaskDetailModel model) {

        draftId = taskId;

        setTicket(model.getResponse());

        serviceTask.postValue(model.getResponse().getServiceTask());

        detailsState.postValue(model.getActionBarUiState());

        ticketDetails.postValue(model.getBottomBarUiState());

        this.sortOrder = model.getSortOrder();
        this.draft = model.getDraftState();

        final TaskDetailListViewUiState state = new TaskDetailListViewUiState(
                model.getHeader(),

                sortOrder == ConversationSortOrder.NEWEST_ON_TOP ?
                        model.getLastConversation() : model.getPrimaryConversation(),

                model.getLoadMoreConversationIndicator(),

                sortOrder == ConversationSortOrder.NEWEST_ON_TOP ?
                        model.getPrimaryConversation() : model.getLastConversation(),
                null,
                !NetworkUtils.isConnected(context),
                draft,
                sortOrder);

        this.setUiState(state);
        this.pageIndex = 1;
        this.applyTaskDetails(model.getResponse(), model.getCurrentAgent());

    }

    /**
     * Stores the task, agent and flags that later actions depend on. canSendAndSetStatus comes
     * from the respond actions and canEditTask from the EDIT task action.
     */
    private void applyTaskDetails(final ServiceTaskDetailResponse response, final Agent agent) {
        this.taskStatus.postValue(response.getServiceTask().getStatus());
        this.currentTask = response.getServiceTask();
        this.agent = agent;
        this.isIndependentTask = PresentationUtilsKt
                .unbox(this.currentTask.isIndependentServiceTask());
        publishEligibleActions(response.getEligibleActions());
        this.canSendAndSetStatus = response.getEligibleRespondActions()
                .contains(Action.SEND_AND_SET_STATUS);
        this.canEditTask = response.getEligibleActions()
                .contains(ServiceTaskAction.SERVICE_TASK_ACTION_EDIT);
    }

    /**
     * Reply, field tap and dismiss all build a REPLY event; add-note goes through onEdit
     * (ADD_NOTE) and forward through onShare (FORWARD).
     */
    @Override
    public void onReply() {
        responseTemplate.postValue(buildTicketResponseState(TicketResponseUiState.TicketResponseType.REPLY));
    }

    @Override
    public void goToAddNoteScreen() {
        onEdit();
    }

    @Override
    public void goToForwardScreen() {
        onShare();
    }

    @Override
    public void responseFieldClicked() {
        onReply();
    }

    public void notifyReplyRequested() {
        replyRequested.postValue(true);
    }

    public void notifyForwardRequested() {
        forwardRequested.postValue(true);
    }

    @Override
    public void onShare() {
        responseTemplate.postValue(buildTicketResponseState(TicketResponseUiState.TicketResponseType.FORWARD));
    }

    /**
     * Keeps the input order and drops actions outside the service-task set; an empty input
     * publishes an empty list.
     */
    public void publishEligibleActions(final List<ServiceTaskAction> actions) {
        disposables3.add(Observable.fromIterable(actions)
                .filter(TicketActionSets.SERVICE_TASK_ACTIONS::contains)
                .toList()
                .observeOn(schedulers.ui())
                .subscribe(eligibleActions::setValue));
    }

    @Override
    public void onDismiss() {
        responseTemplate.postValue(buildTicketResponseState(TicketResponseUiState.TicketResponseType.REPLY));
    }

    @Override
    public void onEdit() {
        responseTemplate.postValue(buildTicketResponseState(TicketResponseUiState.TicketResponseType.ADD_NOTE));
    }

    /**
     * Sends a TaskDetailEvent for the current task on the dialog bus.
     */
    public void openTaskEditor() {
        // Passes no status and the inverse of canEditTask as the third argument, so a task without
        // edit permission is opened with true there.
        dialogEvents.post(new GoToServiceTaskEdit(taskId, null, !canEditTask));
    }

    /**
     * Sends a TaskStatusEvent with current status and task ID.
     */
    public void openStatusPicker() {
        // Sends whatever status is stored, which is null before the first load.
        navigationBus.post(new ShowTaskStatusOptions(taskStatus.getValue(), taskId));
    }

    /**
     * Loads the current location of the task for map navigation
     * <p>
     * This method:
     * - Fetches service location using task ID
     * - Navigates to map screen with location data
     * - Handles both success and error cases
     *
     * @param goToMap Navigation parameters for map screen
     */
    public void loadLocationForMap(GoToMap goToMap) {
        // Both outcomes are handled on the UI scheduler; the caller's GoToMap is forwarded
        // unchanged.
        disposables3.add(loadServiceLocation(taskId)
                .observeOn(schedulers.ui())
                .subscribe(
                        serviceLocation -> onLocationLoaded(goToMap, serviceLocation),
                        e -> onLocationLoadFailed(goToMap, e)
                ));
    }

    /**
     * A RESOURCE_NOT_FOUND backend error still navigates, with an empty ServiceLocation and
     * locationNotFound true. Every other failure fires errorEvent and does not navigate.
     */
    private void onLocationLoadFailed(final GoToMap goToMap, final Throwable throwable) {
        if (throwable instanceof FdBackendException && ((FdBackendException) throwable).errorCode == FdErrorUtils.RESOURCE_NOT_FOUND) {
            serviceLocation.postValue(new ServiceLocation());
            locationNotFound.postValue(true);
            mapNavigation.postValue(goToMap);
        } else {
            errorEvent.call();
        }

    }


    /**
     * The location and flag are posted before the navigation event, so they are queued ahead of
     * it.
     */
    private void
    onLocationLoaded(GoToMap goToMap, final ServiceLocation location) {
        serviceLocation.postValue(location);
        locationNotFound.postValue(false);
        mapNavigation.postValue(goToMap);
    }

    @Override
    public void loadMoreConversations() {
        // Requests page pageIndex of the additional conversations; the load-more indicator is
        // switched to loading when the request is subscribed.
        if (NetworkUtils.isConnected(context)) {
            disposables3.add(
                    client.getTaskDetailsAdditionalConversations(taskId,
                            pageIndex,
                            isIndependentTask)
                            .flatMap(this::mapConversationsPage)
                            .observeOn(schedulers.ui())
                            .doOnSubscribe(this::showLoadingMore)
                            .subscribe(this::onMoreConversationsLoaded,
                                    this::onMoreConversationsFailed)
            );

        } else {
            offlineEvent.postValue(true);
        }
    }

    /**
     * Converts each conversation through the model generator, keeping the server's order.
     */
    private SingleSource<List<TicketDetailConversationUIState>> mapConversationsPage(ServiceTaskConversations response) {
        return Observable.fromIterable(response.getConversations())
                .map(this::toConversationItem)
                .toList();
    }

    private TicketDetailConversationUIState toConversationItem(final Conversation conversation) {
        return modelGenerator.getConversationState(conversation, isIndependentTask);
    }

    /**
     * Keeps the remaining count but turns loading off, so the indicator returns to its idle state
     * and another attempt can be made.
     */
    private void onMoreConversationsFailed(final Throwable throwable) {
        errorMessage2.postValue(CrashReporter.reportError(throwable));
        TicketDetailLoadMoreState ticketDetailLoadMoreState = new TicketDetailLoadMoreState(
                stateLiveData.getValue().getLoadAdditionalIndicator().getAdditionalConversationsCount(),
                false);
        setUiState(stateLiveData.getValue().withLoadAdditionalIndicator(ticketDetailLoadMoreState));
    }

    private void showLoadingMore(Disposable disposable) {

        TicketDetailLoadMoreState ticketDetailLoadMoreState = new TicketDetailLoadMoreState(
                stateLiveData.getValue().getLoadAdditionalIndicator().getAdditionalConversationsCount(),
                true);
        setUiState(stateLiveData.getValue().withLoadAdditionalIndicator(ticketDetailLoadMoreState));
    }

    /**
     * Merges a page into the loaded list. With NEWEST_ON_TOP, loaded [A,B] and page [C,D] become
     * [A,B,D,C]; otherwise they become [C,D,A,B]. Collections.reverse changes the page list in
     * place.
     */
    private void onMoreConversationsLoaded(List<TicketDetailConversationUIState> conversations) {
        if (this.sortOrder == ConversationSortOrder.NEWEST_ON_TOP) {
            Collections.reverse(conversations);
        }
        List<TicketDetailConversationUIState> conversationUIStates = new ArrayList<>();

        if (stateLiveData.getValue().getAdditionalConversations() != null) {
            List<TicketDetailConversationUIState> currentConversations =
                    stateLiveData.getValue().getAdditionalConversations();
            if (sortOrder == ConversationSortOrder.NEWEST_ON_TOP) {
                conversationUIStates.addAll(currentConversations);
                conversationUIStates.addAll(conversations);
            } else {
                conversationUIStates.addAll(conversations);
                conversationUIStates.addAll(currentConversations);
            }

        } else {
            conversationUIStates.addAll(conversations);
        }

        setUiState(stateLiveData.getValue().withAdditionalConversations(conversationUIStates));
        // Remaining count after the merge, e.g. totalCount 10 with 4 loaded gives 6.
        int conversationCount = totalCount - stateLiveData.getValue().getAdditionalConversations().size();
        TicketDetailLoadMoreState ticketDetailLoadMoreState = new TicketDetailLoadMoreState(
                conversationCount,
                false);

        setUiState(stateLiveData.getValue().withLoadAdditionalIndicator(ticketDetailLoadMoreState));
        pageIndex = pageIndex + 1;
    }

    public void sendNote(String noteText) {


        // Sends with no recipients or attachments. retry(3) re-subscribes the whole chain, so a
        // failing form build or send is tried up to four times before onNoteFailed.
        disposables3.add(

                buildNoteRequest(noteText, Collections.emptyList(), Collections.emptyList(), getActiveConversationId()).flatMap(this::sendNoteRequest)
                        .retry(3L)
                        .observeOn(schedulers.ui())
                        .subscribe(
                                this::onNoteSent,
                                this::onNoteFailed));
    }

    /**
     * A failure sets noteSent to false and reports the error.
     */
    private void onNoteFailed(Throwable throwable) {
        noteSent.setValue(false);
        errorMessage2.postValue(CrashReporter.reportError(throwable));
    }

    private void onNoteSent(Unit unit) {
        noteSent.setValue(true);
    }

    private Single<NoteRequestForm> buildNoteRequest(String content, List<String> to,
                                                     List<Long> attachments, String agentId) {
        return Single.fromCallable(() ->
                buildNoteForm(content, attachments, agentId, to));
    }

    /**
     * Wraps the content with String.format using the mapper's template. The id string must parse
     * as a long; otherwise Long.parseLong throws and the Single fails.
     */
    private static NoteRequestForm buildNoteForm(String content, List attachments, String agentId, List to) {


        RecipientMapper recipientMapper = new RecipientMapper();

        String body = String.format(recipientMapper.wrapperDivTemplate(), content);

        return new NoteRequestForm(body, attachments,
                Long.parseLong(agentId), to, true);
    }

    /**
     * Uses the stored status's id, so taskStatus must hold a value when this runs.
     */
    private SingleSource<Unit> sendNoteRequest(NoteRequestForm noteRequestForm) {
        return client.sendNote(taskId, noteRequestForm, taskStatus.getValue().getId(), true);
    }

    /**
     * Set by applyTaskDetails; null until the first load, and read by the response builders and
     * conversation actions.
     */
    private ServiceTask currentTask;
    /**
     * Passed to the paging request and the conversation mapping.
     */
    private boolean isIndependentTask;
    private boolean canSendAndSetStatus;
    private boolean canEditTask;

    public void updateTaskStatus(Status status, String taskId) {

        // Uses the taskId argument rather than the field. With subscribeOn(io) and no observeOn,
        // the callbacks run off the UI thread, which is why they post values.
        disposables3.add(
                client.setServiceTaskStatus(taskId, status)
                        .subscribeOn(schedulers.io())
                        .subscribe(() -> onStatusUpdated(status),
                                throwable -> onStatusUpdateFailed(taskId, status, throwable)));
    }

    /**
     * A validation failure opens the task editor carrying the requested status's id; any other
     * error is reported through errorMessage2.
     */
    private void onStatusUpdateFailed(final String taskId, Status status, final Throwable throwable) {
        if (throwable instanceof FdBackendValidationException
        ) {
            dialogEvents.post(new GoToServiceTaskEdit(taskId, status.getId(), !canEditTask));
        } else {
            errorMessage2.postValue(CrashReporter.reportError(throwable));
        }
    }


    /**
     * Stores the new status, then reloads so the screen reflects the change.
     */
    private void onStatusUpdated(final Status status) {
        this.taskStatus.postValue(status);
        load(context, client);
    }

    @Override
    public void onQuotedTextRequested(TicketDetailConversationUIState ticketDetailConversationUIState) {

        // An empty html means the quote was never fetched, so it is requested from the server.
        // Otherwise the stored html is reused and only the visibility toggles, which requires both
        // the last and primary slots to be present.
        if(TextUtils.isEmpty(ticketDetailConversationUIState.getQuotedTextHtml())) {
            disposables3.add(
                    client.getQuotedTextForConversation(ticketDetailConversationUIState
                            .getId())
                            .observeOn(schedulers.ui())
                            .subscribe(quotedText -> onQuotedTextLoaded(ticketDetailConversationUIState, quotedText),
                                    this::onQuotedTextFailed));
        }else {
            updateNoteConversation(stateLiveData.getValue().getLastConversation().getQuotedTextHtml(),
                    ticketDetailConversationUIState.getId());
            updateReplyConversation(stateLiveData.getValue().getPrimaryConversation().getQuotedTextHtml(),
                    ticketDetailConversationUIState.getId());
            updateConversationsById("", ticketDetailConversationUIState.getId(),
                    !ticketDetailConversationUIState.getQuotedTextVisibility());
        }

    }

    /**
     * Clears the list to an empty state before loading again, so the previous task's conversations
     * are not shown during the reload.
     */
    public void resetAndReload() {
        showLoading();
        TaskDetailListViewUiState state = new TaskDetailListViewUiState();
        stateLiveData.postValue(state);
        load(context, client);
    }


    @Override
    public void onConversationAction(TicketDetailConversationUIState ticketDetailConversationUIState) {
        // Only the first action is used; an empty action list makes get(0) throw
        // IndexOutOfBoundsException.
        dispatchConversationAction(ticketDetailConversationUIState.getActions().get(0),
                ticketDetailConversationUIState);

    }

    /**
     * Holds the constructor dependencies so ViewModelProvider can build the view model with
     * arguments.
     */
    public static class ServiceTaskDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        private final Context context;
        private final String taskId;
        private final FdClient client;
        private final SchedulerProvider schedulers;
        private final EventBus navigationBus;
        private final EventBus dialogBus;
        private final ServiceTaskDetailModelGenerator modelGenerator;
        private final ResponseRepository repository;

        public ServiceTaskDetailViewModelFactory(Context context, String taskId, FdClient client, SchedulerProvider schedulers, EventBus navigationBus, EventBus dialogBus, ServiceTaskDetailModelGenerator modelGenerator, ResponseRepository repository) {
            this.context = context;
            this.taskId = taskId;
            this.client = client;
            this.schedulers = schedulers;
            this.navigationBus = navigationBus;
            this.dialogBus = dialogBus;
            this.modelGenerator = modelGenerator;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> cls) {
            // Accepts ServiceTaskDetailViewModel or any supertype request such as ViewModel.class;
            // any other class throws IllegalArgumentException.
            if (!cls.isAssignableFrom(ServiceTaskDetailViewModel.class)) {
                throw new IllegalArgumentException("Unknown class name");
            }
            return (T) new ServiceTaskDetailViewModel(navigationBus, dialogBus, client, schedulers, context, taskId, modelGenerator, repository);
        }
    }
}
