/*
 * Drives a notification list screen: it exposes the inherited list, loading, empty-state and error
 * LiveData, turns refresh requests into page loads, and routes taps on notifications. The
 * constructor seeds the loading flags, starts loading the current agent, subscribes to
 * refreshSubject and only then calls resetPagination, because a PublishSubject drops values sent
 * before anyone subscribes. Each refresh request carries a "first page" flag that reaches
 * loadNotifications on the main thread. Click routing and error suppression both read isAgent,
 * which is filled in asynchronously from the agent's type, so until it arrives taps go to thread
 * or ticket routing.
 */
package com.ralrolor.helpdesk.presentation.notification.viewmodel;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.errors.ErrorMessage;
import com.bralelio.errors.FdError;

import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.presentation.common.Refreshable;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.NotificationModelKt;
import com.dorvalin.ralrolor.backend.ServiceTask;
import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationListUseCase;
import com.dorvalin.threads.model.ThreadType;

import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListItemUiState;
import com.ralrolor.helpdesk.presentation.servicetask.GoToServiceTaskDetail;
import logging.Logger;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import livedata.SingleLiveEvent;
import ticket.TicketHolder;
import org.greenrobot.eventbus.EventBus;

import com.ralrolor.helpdesk.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationListViewModel extends AbstractNotificationListViewModel implements NotificationListItemUiState.NotificationClickHandler, Refreshable {

    private final Context context;
    private final EventBus eventBus;
    private final SchedulerProvider schedulers;
    private final io.reactivex.disposables.CompositeDisposable disposables2;
    /**
     * Stays null until the agent data arrives; it is then true only when the agent type is exactly
     * "field_agent".
     */
    public final MutableLiveData<Boolean> isAgent;
    /**
     * Carries the "first page" flag of each load request; values sent before
     * observeRefreshRequests subscribes would be lost.
     */
    private final io.reactivex.subjects.PublishSubject<Boolean> refreshSubject;
    /**
     * One-shot event holding a thread id and its thread type, set when a non-agent taps a thread
     * notification.
     */
    private final SingleLiveEvent<Pair<String, ThreadType>> threadClicks;
    private final FdClient client;

    private void onRefreshResult(Boolean b) {
        // Hands the flag and the context to the inherited loadNotifications; true asks for the
        // first page.
        loadNotifications(b, context);
    }

    private void onCurrentAgentLoaded(Agent agent) {
        // The constant is compared first, so a null agent type gives false instead of throwing.
        isAgent.postValue("field_agent".equals(agent.getType()));
    }

    private void onAgentError(Throwable e) {
        // The reported error becomes the ErrorMessage exposed by getError.
        errorEvent.setValue(CrashReporter.reportError(e));
    }

    private void fetchCurrentAgent() {
        // The subscription is kept in disposables2 so onCleared can dispose it, and results are
        // moved to the main thread before setValue is used on errorEvent.
        disposables2.add(
                this.client.getCurrentAgentData()
                        .observeOn(schedulers.mainThread())
                        .subscribe(
                                agent -> {
                                    this.onCurrentAgentLoaded(agent);
                                },
                                e -> {
                                    this.onAgentError(e);
                                }
                        )
        );
    }

    private void openServiceTask(NotificationListItemUiState uiState) {
        // The detail screen takes a list and an index; here it is a one-item list built from the
        // notification's ticket id, opened at index 0.
        List<ServiceTask> taskToView = new ArrayList<>();
        taskToView.add(ServiceTask.buildServiceTask(uiState.getNotificationView().getTicketId()));
        GoToServiceTaskDetail taskDetailEvent = new GoToServiceTaskDetail(taskToView, 0);
        eventBus.post(taskDetailEvent);
    }

    private void openTicket(NotificationListItemUiState uiState) {
        // Only the id is set; whatever receives the TicketHolder through the event bus has no
        // other ticket fields from here.
        Ticket ticket = new Ticket.Builder()
                .id(uiState.getNotificationView().getTicketId())
                .build();
        TicketHolder holder = new TicketHolder(ticket);
        eventBus.post(holder);
    }

    private void showErrorState() {
        // Publishes a new FdError built from true and null on errorMessage, which getErrorModel
        // exposes.
        errorMessage.setValue(new FdError(true, null));
    }

    private void observeRefreshRequests() {
        // Each request is handled on the main thread; the subscription is made at once, so the
        // constructor's first request is not lost. Its boolean is the "first page" flag that
        // goes straight into loadNotifications.
        refreshSubject.observeOn(this.schedulers.mainThread()).subscribe(b -> {
            onRefreshResult(b);
        });
    }

    /**
     * Routing order: agents always open the service task; otherwise thread notifications emit on
     * threadClicks, and everything else opens the ticket. A null isAgent counts as not an agent.
     */
    @Override
    public void onNotificationClicked(NotificationListItemUiState notificationListItemUiState) {
        Logger.tag("NotifListViewModel").info("onNotificationClicked: " + notificationListItemUiState.getNotificationView().getId());
        if (this.isAgent.getValue() != null && this.isAgent.getValue()) {
            openServiceTask(notificationListItemUiState);
        } else if (notificationListItemUiState.getNotificationView().isThreadNotification()) {
            threadClicks.setValue(new Pair<>(notificationListItemUiState.getNotificationView().getThreadId(), NotificationModelKt.toThreadType(notificationListItemUiState.getNotificationView().getNotificationResourceType())));
        } else {
            openTicket(notificationListItemUiState);
        }

        // Marking runs after navigation and only for unread items, so tapping an already-read
        // notification sends no request.
        if (!notificationListItemUiState.getReadState().get()) {
            markNotificationAsRead(notificationListItemUiState);
        }
    }

    public LiveData<Boolean> getLoading() {
        return this.loadingNextPage;
    }

    public LiveData<List<NotificationListItemUiState>> getNotifications() {
        return this.notificationItems;
    }

    public LiveData<Pair<String, ThreadType>> getThreadClicks() {
        return this.threadClicks;
    }

    public LiveData<Integer> getUnreadCount() {
        return this.unreadCount;
    }

    public LiveData<FdError> getErrorModel() {
        return this.errorMessage;
    }

    /**
     * Returns to page 1, clears the list and end-of-list flag, then requests a load; currentPage
     * is 1 at that point, so the request is always a first-page load.
     */
    public void resetPagination() {
        this.currentPage = 1;
        this.showLoading(currentPage);
        this.endReached.setValue(false);
        this.notificationItems.setValue(new ArrayList());
        this.refreshSubject.onNext(currentPage == 1);
    }

    public LiveData<ErrorMessage> getError() {
        return this.errorEvent;
    }

    public LiveData<Boolean> getRefreshing() {
        return this.loadingFirstPage;
    }

    public void retry() {
        // The error state is set before the reset, and the reset then starts a fresh first-page
        // load.
        showErrorState();
        resetPagination();
    }

    @Override
    public void refresh() {
        // Skips the request while either page is loading or the end was reached; all three flags
        // are seeded in the constructor, so unboxing them has a value. On page 1 the flag is true,
        // otherwise false.
        if (
                !(this.loadingFirstPage.getValue()) &&
                        !(this.loadingNextPage.getValue()) &&
                        !(this.endReached.getValue())
        )
            this.refreshSubject.onNext(this.currentPage == 1);
    }

    /**
     * Network-loss errors are hidden from field agents only: for an agent the "no network" message
     * returns early, while any other error, or any error for a non-agent, is published on
     * errorEvent.
     */
    @Override
    public void onError(FdBackendException e) {
        // The agent type may not be loaded yet, so it is read null-safely
        if(
                CrashReporter.reportError(e)
                        .resolve(this.context).equals(this.context.getString(R.string.err_no_network)) &&
                        Boolean.TRUE.equals(this.isAgent.getValue())
        ) return;
        this.errorEvent.setValue(CrashReporter.reportError(e));
    }

    public LiveData<Boolean> getEmptyState() {
        return endReached;
    }

    public NotificationListItemUiState.NotificationClickHandler getClickListener() {
        return this;
    }

    @Override
    protected void onCleared() {
        // Disposes the agent fetch before the base class cleans up its own work.
        disposables2.clear();
        super.onCleared();
    }

    /**
     * Order matters here: the flags must be set before refresh can unbox them, and
     * observeRefreshRequests must run before resetPagination so its first-page request is
     * received.
     */
    public NotificationListViewModel(Context context, EventBus eventBus, SchedulerProvider schedulers, NotificationListUseCase notificationListUseCase, FdClient client) {
        super(notificationListUseCase);
        this.context = context;
        this.eventBus = eventBus;
        this.schedulers = schedulers;
        this.disposables2 = new io.reactivex.disposables.CompositeDisposable();
        this.isAgent = new MutableLiveData<>();
        this.refreshSubject = io.reactivex.subjects.PublishSubject.create();
        this.client = client;
        this.loadingNextPage.setValue(false);
        this.endReached.setValue(false);
        // Starts in the refreshing state because resetPagination below immediately requests the
        // first page.
        this.loadingFirstPage.setValue(true);
        this.threadClicks = new SingleLiveEvent<>();
        this.fetchCurrentAgent();
        observeRefreshRequests();
        resetPagination();
    }

    /**
     * Keeps the dependencies so the framework can build the ViewModel; every instance it creates
     * shares the same context, bus, schedulers, client and use case.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final EventBus eventBus;
        private final SchedulerProvider schedulers;
        private final Context context;
        private final FdClient client;
        private final NotificationListUseCase useCase;

        public Factory(
                Context context,
                EventBus eventBus,
                SchedulerProvider schedulers,
                FdClient client,
                NotificationListUseCase useCase) {
            this.eventBus = eventBus;
            this.schedulers = schedulers;
            this.context = context;
            this.client = client;
            this.useCase = useCase;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom also accepts supertypes such as ViewModel; any unrelated class gets
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(NotificationListViewModel.class)) {
                return (T) new NotificationListViewModel(this.context, this.eventBus, this.schedulers, useCase, client);
            }
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
