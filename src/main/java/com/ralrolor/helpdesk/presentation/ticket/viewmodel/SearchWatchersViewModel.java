/*
 * Lists agents who can be added as ticket watchers, filters them by a typed term and reports the
 * agent picked. The controller's agents are converted to the bootstrap model once, at
 * construction. The initial list excludes current watchers, while search terms flow through a
 * PublishSubject into a long-lived pipeline that replaces the items LiveData. Picking an item
 * looks the agent up by id and posts a SetWatcherSelectionResult event, and onCleared disposes
 * every subscription.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.SetWatcherSelectionResult;
import com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherListUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherUiState;
import com.dorvalin.ralrolor.backend.FdPresentationModelKt;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class SearchWatchersViewModel extends ViewModel implements SearchWatcherListUiState.AddWatcherHandler {
    /**
     * Returned when a picked id matches no searchable agent, so the selection event still carries
     * a non-null agent built with default values.
     */
    private final static Agent NO_AGENT = new Agent.Builder().build();
    private final Context context;
    private final EventBus eventBus;
    private final SchedulerProvider schedulerProvider;
    /**
     * watchers and searchableAgents are new lists made in the constructor, so later changes in the
     * controller are not seen here.
     */
    private final List<Agent> watchers;
    private final List<Agent> searchableAgents;
    private final MutableLiveData<List<SearchWatcherUiState>> items;
    private final SingleLiveEvent<Message> message;
    private final PublishSubject<String> searchTermPublisher;
    private final CompositeDisposable disposable;

    public SearchWatchersViewModel(final Context context,
                                   final EventBus eventBus,
                                   final SchedulerProvider schedulerProvider,
                                   final TicketController controller) {
        this.context = context;
        this.eventBus = eventBus;
        this.schedulerProvider = schedulerProvider;
        // Both lists are converted before init and bindSearch, which read them.
        this.watchers = toModelAgents(controller.getWatchers());
        this.searchableAgents = toModelAgents(controller.getSearchableAgentsForWatchers());
        this.items = new MutableLiveData<>();
        this.message = new SingleLiveEvent<>();
        this.searchTermPublisher = PublishSubject.create();
        this.disposable = new CompositeDisposable();
        init();
        bindSearch();
    }

    public LiveData<List<SearchWatcherUiState>> getItems() {
        return items;
    }

    public LiveData<Message> getMessage() {
        return message;
    }

    /**
     * Terms are only pushed into the subject; bindSearch turns them into items.
     */
    public void search(final String term) {
        searchTermPublisher.onNext(term);
    }

    /**
     * The initial list drops any searchable agent already in watchers, matched through
     * List.contains and so through Agent's equals. Errors are ignored, leaving items unset.
     */
    private void init() {
        disposable.add(
            getSearchableAgents()
                .flatMap(this::convertAgentsToUiStates)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(uiStates -> items.setValue(uiStates), throwable -> {})
        );
    }

    /**
     * The controller holds backend agents; this screen works on the bootstrap model.
     */
    private static List<Agent> toModelAgents(List<com.dorvalin.ralrolor.backend.Agent> agents) {
        return agents.stream().map(FdPresentationModelKt::toModelAgent).collect(Collectors.toList());
    }

    private Single<List<Agent>> getSearchableAgents() {
        return Observable
            .fromIterable(searchableAgents)
            .filter(agent -> !watchers.contains(agent))
            .toList();
    }

    /**
     * Each term is trimmed; a blank term returns the full searchableAgents list, and any other
     * term filters it by name. switchMapSingle drops a pending result when a newer term arrives.
     * On error the message is shown and retry resubscribes, so later terms are still handled
     * instead of the search ending.
     */
    private void bindSearch() {
        disposable.add(
            searchTermPublisher
                .map(String::trim)
                .switchMapSingle(term -> {
                    if (TextUtils.isEmpty(term)) {
                        return Single.just(searchableAgents);
                    } else {
                        return filter(term);
                    }
                })
                .flatMapSingle(this::convertAgentsToUiStates)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .doOnError(throwable -> message.setValue(FdErrorUtils.getMessage(context, throwable)))
                .retry()
                .subscribe(uiStates -> items.setValue(uiStates))
        );
    }

    private Single<List<SearchWatcherUiState>> convertAgentsToUiStates(List<Agent> agents) {
        return Observable
            .fromIterable(agents)
            .map(agent -> new SearchWatcherUiState(
                agent.id,
                agent.avatar,
                agent.color_code,
                agent.name
            ))
            .toList();
    }

    /**
     * Case-insensitive substring match on name: "ann" matches "Joanna" and "ANNE".
     */
    private Single<List<Agent>> filter(String term) {
        return  Observable
            .fromIterable(searchableAgents)
            .filter(agent -> agent.name.toLowerCase().contains(term.toLowerCase()))
            .toList();
    }

    /**
     * Linear scan by id over searchableAgents, falling back to NO_AGENT when nothing matches.
     */
    private Single<Agent> getAgentFromUIState(final String id) {
        return Single.fromCallable(() -> {
            for (Agent agent : searchableAgents) {
                if (id.equals(agent.id)) {
                    return agent;
                }
            }
            return NO_AGENT;
        });
    }

    /**
     * Posts the agent found, or NO_AGENT, on the event bus; a lookup failure becomes a message.
     */
    @Override
    public void addWatcher(final SearchWatcherUiState searchWatcherUiState) {

        disposable.add(
            getAgentFromUIState(searchWatcherUiState.getId())
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                    agent -> eventBus.post(new SetWatcherSelectionResult(agent)),
                    throwable -> message.setValue(FdErrorUtils.getMessage(context, throwable))
                )
        );
    }

    @Override
    protected void onCleared() {
        // Clearing stops the search pipeline and any pending lookups.
        disposable.clear();
        super.onCleared();
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Context context;
        private final EventBus eventBus;
        private final SchedulerProvider schedulerProvider;
        private final TicketController controller;

        public Factory(final Context context,
                       final EventBus eventBus,
                       final SchedulerProvider schedulerProvider,
                       final TicketController controller) {
            this.context = context;
            this.eventBus = eventBus;
            this.schedulerProvider = schedulerProvider;
            this.controller = controller;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
            // Builds only when this class or one of its supertypes is requested; other classes
            // throw IllegalArgumentException.
            if (modelClass.isAssignableFrom(SearchWatchersViewModel.class)) {
                //noinspection unchecked
                return (T) new SearchWatchersViewModel(context, eventBus, schedulerProvider, controller);
            } else {
                throw new IllegalArgumentException("Unknown class name");
            }
        }
    }
}
