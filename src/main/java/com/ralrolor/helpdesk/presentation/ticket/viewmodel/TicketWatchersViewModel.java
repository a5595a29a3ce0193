/*
 * Manages the watcher list of one ticket. It keeps two local agent lists, the current watchers and
 * the agents still offered for search, both converted from the controller's data at construction.
 * Each add or remove first calls the backend through the controller. It then moves the agent
 * between the two lists and republishes the watchers as UI states, together with whether the
 * add-yourself option should show. The lists change only locally until
 * sendWatchersToTicketDetailPage hands both back to the controller and posts an event to the
 * detail page. Backend errors become one-shot messages.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.customer.OpenSearchWatchersPage;
import com.ralrolor.helpdesk.presentation.customer.SendWatchersBackToDetailPage;
import com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherUiState;
import com.dorvalin.ralrolor.backend.FdPresentationModelKt;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class TicketWatchersViewModel extends ViewModel implements WatcherListUiState.SearchActionHandler, WatcherListUiState.CurrentAgentActionHandler {

    /**
     * Sentinel returned by findCurrentAgent when no agent is flagged current; callers compare
     * against it with equals.
     */
    private static final Agent NO_AGENT = new Agent.Builder().build();

    public final MutableLiveData<List<WatcherUiState>> watchers = new MutableLiveData<>();
    /**
     * True when the current agent is not among the watchers, so the option to add oneself should
     * show.
     */
    public final MutableLiveData<Boolean> showCurrent = new MutableLiveData<>();
    /**
     * The current agent found in searchableAgents, or NO_AGENT when none is flagged.
     */
    public final MutableLiveData<Agent> currentAgent = new MutableLiveData<>();

    private final Context context;
    private final String ticketId;
    private final EventBus eventBus;
    private final SchedulerProvider schedulerProvider;
    private final TicketController controller;
    private final List<Agent> searchableAgents;
    private final List<Agent> watchersList;
    private final CompositeDisposable disposables;
    /**
     * Backed by a SingleLiveEvent, so each message is delivered once.
     */
    private final MutableLiveData<Message> message;

    public TicketWatchersViewModel(Context context, String ticketId, EventBus eventBus,
                                   SchedulerProvider schedulerProvider, TicketController controller) {
        this.context = context;
        this.ticketId = ticketId;
        this.eventBus = eventBus;
        this.schedulerProvider = schedulerProvider;
        this.controller = controller;
        // Both lists are changed in place by this view model and handed back to the controller in
        // sendWatchersToTicketDetailPage.
        // The controller holds backend agents; mutable bootstrap-model copies are kept here.
        searchableAgents = controller.getSearchableAgentsForWatchers().stream()
                .map(FdPresentationModelKt::toModelAgent).collect(Collectors.toCollection(ArrayList::new));
        watchersList = controller.getWatchers().stream()
                .map(FdPresentationModelKt::toModelAgent).collect(Collectors.toCollection(ArrayList::new));
        disposables = new CompositeDisposable();
        message = new SingleLiveEvent<>();
        // init runs last because it reads both lists built above.
        init();
    }

    public void addAgentAsWatcher(Agent agent) {
        // The backend call runs first. Only after it completes is the agent removed from
        // searchableAgents, appended to watchersList and the whole list reconverted, so a failed
        // call leaves both lists unchanged.
        disposables.add(getCompletableForWatcherAction(agent)
                .toSingle(() -> agent)
                .flatMap(selectedAgent -> removeAgentFromSearchableAgents(selectedAgent)
                        .toSingle(() -> selectedAgent))
                .flatMap(this::addAgentObjectToList)
                .flatMap(this::convertAgentsToUIStates)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(uiStates -> {
                    watchers.setValue(uiStates);
                    // showCurrent is turned off only when the added agent is the current agent.
                    if (PresentationUtils.unbox(agent.is_current_agent)) {
                        showCurrent.setValue(false);
                    }
                }, e -> {
                    message.setValue(FdErrorUtils.getMessage(context, e));
                }));
    }

    public LiveData<Message> getMessage() {
        return message;
    }

    public void sendWatchersToTicketDetailPage() {
        // Both local lists are converted back to the controller's agent type and stored, and then
        // SendWatchersBackToDetailPage is posted.
        controller.updateWatchers(FdPresentationModelKt.toModelListFdAgent(watchersList),
                FdPresentationModelKt.toModelListFdAgent(searchableAgents));
        eventBus.post(new SendWatchersBackToDetailPage());
    }

    private void init() {
        // Set watchers and whether the current agent is among them
        Single.zip(convertAgentsToUIStates(watchersList), findCurrentAgent(watchersList),
                Pair::new)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(watcherListAndAgentPair -> {
                    watchers.setValue(watcherListAndAgentPair.first);
                        // Equality with NO_AGENT means no watcher is flagged current, so the
                        // add-yourself option is shown.
                        if (watcherListAndAgentPair.second.equals(NO_AGENT)) {
                            showCurrent.setValue(true);
                        } else {
                            showCurrent.setValue(false);
                        }
                }, e -> {
                    // Errors currently need not be handled
                });

        // Set agent image
        setCurrentAgentImage();
    }

    private void setCurrentAgentImage() {

        // Reads searchableAgents, so currentAgent becomes NO_AGENT if no searchable agent is
        // flagged current.
        disposables.add(findCurrentAgent(searchableAgents)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(agent -> {
                    currentAgent.setValue(agent);
                }));
    }

    private Single<List<WatcherUiState>> convertAgentsToUIStates(List<Agent> agentList) {
        // Maps each agent, in list order, to a WatcherUiState; an empty list gives an empty list.
        return Single.just(agentList)
                .flatMap(list -> Observable.fromIterable(list)
                        .map(agent -> new WatcherUiState(
                                agent.id,
                                agent.avatar,
                                agent.color_code,
                                agent.name,
                                PresentationUtils.unbox(agent.is_current_agent)))
                        .toList());
    }

    private Single<Agent> findCurrentAgent(List<Agent> agentList) {
        // Returns the first agent flagged current, or NO_AGENT. The scan runs on subscription, so
        // it sees the list as it is at that moment.
        return Single.fromCallable(() -> {
            for (Agent agent: agentList) {
                if (PresentationUtils.unbox(agent.is_current_agent)) {
                    return agent;
                }
            }
            return NO_AGENT;
        });
    }

    private Completable removeAgentFromSearchableAgents(Agent agent) {
        // Removal relies on Agent equality. If no equal agent is present, the list is unchanged
        // and the Completable still completes.
        return Completable.fromAction(() -> searchableAgents.remove(agent));
    }

    private Single<List<Agent>> addAgentObjectToList(Agent agent) {
        // Returns the shared watchersList itself, which later steps convert in full.
        return Single.fromCallable(() -> {
            watchersList.add(agent);
            return watchersList;
        });
    }

    private Single<List<Agent>> removeCurrentAgentFromList() {
        // Unlike the other helpers, this changes the list when it is called, not on subscription.
        // It removes only the first agent flagged current and returns the same list.
        for (int i = 0; i < watchersList.size(); i++) {
            if (PresentationUtils.unbox(watchersList.get(i).is_current_agent)) {
                watchersList.remove(i);
                break;
            }
        }
        return Single.just(watchersList);
    }

    private Completable getCompletableForWatcherAction(Agent agent) {
        // The current agent is added through watchTicket, and any other agent through addWatcher
        // with its id.
        if (PresentationUtils.unbox(agent.is_current_agent)) {
            return controller.watchTicket(ticketId);
        } else {
            return controller.addWatcher(ticketId, agent.id);
        }
    }

    private void findAndAddCurrentAgentToSearchableList() {
        // Rebuilds an Agent from the current agent's entry in the watchers LiveData and appends it
        // to searchableAgents. If no watcher is current, an agent with empty strings and false
        // flags is appended instead.
        Single.just(watchers.getValue())
                .flatMap(watchersList -> Single.fromCallable(() -> {
                    for (WatcherUiState watcher : watchersList) {
                        if (watcher.isCurrentAgent()) {
                            return new Agent(watcher.getId(), watcher.getName(), watcher.getAvatarUrl(),
                                    "", "", watcher.isCurrentAgent(), watcher.getAvatarColor(),
                                    "", "", "",
                                    false, false);
                        }
                    }
                    return new Agent("", "", "",
                            "", "",
                            false, "", "",
                            "", "", false, false);
                } ))
                .subscribe(agent -> searchableAgents.add(agent));
    }

    /* Communication with Fragment */

    @Override
    public void openSearchWatchersPage() {
        eventBus.post(new OpenSearchWatchersPage());
    }

    @Override
    public void addCurrentAgentAsWatcher() {
        // Same flow as addAgentAsWatcher, but the agent is looked up in searchableAgents and
        // showCurrent is turned off regardless of which agent was found.
        disposables.add(findCurrentAgent(searchableAgents)
                .flatMap(currentAgent -> getCompletableForWatcherAction(currentAgent)
                        .toSingle(() -> currentAgent))
                .flatMap(currentAgent -> removeAgentFromSearchableAgents(currentAgent)
                        .toSingle(() -> currentAgent))
                .flatMap(this::addAgentObjectToList)
                .flatMap(this::convertAgentsToUIStates)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(uiStates -> {
                    watchers.setValue(uiStates);
                    showCurrent.setValue(false);
                }, e -> {
                    message.setValue(FdErrorUtils.getMessage(context, e));
                }));
    }

    @Override
    public void removeCurrentAgentAsWatcher() {
        // After the backend unwatch completes, the agent is first rebuilt from
        // watchers.getValue(), which still holds the old list, and only then removed from
        // watchersList. Reversing that order would lose the current agent's data. Afterwards the
        // image is refreshed from the updated searchable list.
        disposables.add(controller.unWatchTicket(ticketId)
                .doOnComplete(() -> findAndAddCurrentAgentToSearchableList())
                .toSingle(() -> true)
                .flatMap(ig -> removeCurrentAgentFromList())
                .flatMap(this::convertAgentsToUIStates)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(uiStateList -> {
                    watchers.setValue(uiStateList);
                    showCurrent.setValue(true);
                    setCurrentAgentImage();
                }, e -> {
                    message.setValue(FdErrorUtils.getMessage(context, e));
                }));
    }

    @Override
    protected void onCleared() {
        // Disposes every tracked subscription when the view model is finished.
        disposables.clear();
        super.onCleared();
    }

    /**
     * Holds the constructor arguments so ViewModelProvider can build this view model.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Context context;
        private final String ticketId;
        private final EventBus eventBus;
        private final SchedulerProvider schedulerProvider;
        private final TicketController controller;

        public Factory(Context context, String ticketId, EventBus eventBus,
                       SchedulerProvider schedulerProvider, TicketController controller) {
            this.context = context;
            this.ticketId = ticketId;
            this.eventBus = eventBus;
            this.schedulerProvider = schedulerProvider;
            this.controller = controller;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Also accepts any supertype, such as ViewModel.class. Any other class gets an
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(TicketWatchersViewModel.class))
                return (T) new TicketWatchersViewModel(context, ticketId, eventBus, schedulerProvider, controller);
            else
                throw new IllegalArgumentException("Unknown class name");
        }
    }
}
