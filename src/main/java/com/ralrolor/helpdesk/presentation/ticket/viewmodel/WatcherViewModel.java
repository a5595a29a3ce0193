/*
 * Manages the watchers of one ticket with two lists from TicketController: watchers, the current
 * watchers, and searchableAgents, the agents that can still be added. Both lists are changed in
 * place. Startup zips the watcher items with the signed-in agent found among the watchers to set
 * agentItems and isLoading. It also posts the signed-in agent from searchableAgents to
 * selectedAgent. Adding an agent calls the use case, then moves the agent from searchableAgents to
 * watchers and rebuilds the items. Unwatching calls the use case, puts the signed-in agent back
 * into searchableAgents and drops it from watchers. saveWatchers hands both lists to the
 * controller and signals the detail page over the event bus.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.watcher.useCase.TicketWatcherUseCase;

import java.util.List;

import app.settings.ProfileModel;
import app.settings.AgentProfileState;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import livedata.SingleLiveEvent;

import app.errors.ErrorMessage;

import org.greenrobot.eventbus.EventBus;

import messages.OpenCustomerEventsEvent;
import com.ralrolor.helpdesk.presentation.customer.SendWatchersBackToDetailPage;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import com.ralrolor.helpdesk.app.CrashReporter;

public class WatcherViewModel extends ViewModel implements AgentProfileState.AgentClickListener, AgentProfileState.AgentActionListener {

  /**
   * Current watchers, changed in place by the add and remove flows and handed to the controller by
   * saveWatchers.
   */
  private final List<Agent> watchers;
  /**
   * Agents that can still be added. An added agent leaves this list, and the signed-in agent
   * returns to it after unwatching.
   */
  private final List<Agent> searchableAgents;

  private final SchedulerProvider schedulers;
  private final EventBus eventBus;
  public final MutableLiveData<List<ProfileModel>> agentItems = new MutableLiveData<>();
  /**
   * Posted true when the signed-in agent is found not to be a watcher, at startup or after
   * unwatching. Posted false after that agent is added.
   */
  public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
  public final MutableLiveData<Agent> selectedAgent = new MutableLiveData<>();
  private final MutableLiveData<ErrorMessage> errorState;
  /**
   * Shared marker for "no signed-in agent found". findCurrentAgentInList returns this same
   * instance, so onAgentAssigned can compare by reference.
   */
  private static final Agent EMPTY_AGENT = new Agent("", "", null, "", null, null, null, null, null, "", null, null);
  private final CompositeDisposable disposables;

  private final TicketWatcherUseCase watcherUseCase;
  private final String ticketId;
  private final TicketController ticketController;

  public static class WatcherViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Context context;
    private final String ticketId;
    private final EventBus eventBus;
    private final SchedulerProvider schedulers;
    private final TicketController ticketController;
    private final TicketWatcherUseCase watcherUseCase;

    public WatcherViewModelFactory(Context context,
                                   String ticketId,
                                   EventBus eventBus,
                                   SchedulerProvider schedulers,
                                   TicketController controller,
                                   TicketWatcherUseCase useCase) {
      this.context = context;
      this.ticketId = ticketId;
      this.eventBus = eventBus;
      this.schedulers = schedulers;
      ticketController = controller;
      watcherUseCase = useCase;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      if (modelClass.isAssignableFrom(WatcherViewModel.class)) {
        return (T) new WatcherViewModel(context, ticketId, eventBus, schedulers, ticketController,
            watcherUseCase);
      }
      throw new IllegalArgumentException("Unknown class name");
    }
  }

  public WatcherViewModel(Context context,
                          String ticketId,
                          EventBus eventBus,
                          SchedulerProvider schedulers,
                          TicketController controller,
                          TicketWatcherUseCase useCase) {
    this.ticketId = ticketId;
    this.eventBus = eventBus;
    this.schedulers = schedulers;
    ticketController = controller;
    // Both lists must be set before loadInitialState, which reads them.
    searchableAgents = controller.getSearchableAgentsForWatchers();
    watchers = controller.getWatchers();
    disposables = new CompositeDisposable();
    errorState = new SingleLiveEvent<>();
    watcherUseCase = useCase;

    loadInitialState();
  }

  private void loadInitialState() {
    // There is no subscribeOn, so the zip runs on the calling thread. Failures end in ignoreErrorA
    // without posting.
    disposables.add(Single.zip(
        toAgentItems(watchers),
        fetchCurrentAgent(watchers),
        (watchers, curAgent) -> pairOf(watchers, curAgent))
        .observeOn(schedulers.main())
        .subscribe(
            result -> onWatchersReady(result),
            error -> ignoreErrorA(error)));

    loadSearchableAgents();
  }

  /**
   * Example: watchers [B, signed-in C] give items for B and C and isLoading false. With no flagged
   * watcher the marker comes back and isLoading is true.
   */
  @SuppressWarnings("unchecked")
  private void onWatchersReady(Pair pair) {
    agentItems.postValue((List<ProfileModel>) pair.first);
    // No current agent among the watchers
    if (((Agent) pair.second).equals(EMPTY_AGENT)) {
      isLoading.postValue(true);
    } else {
      isLoading.postValue(false);
    }
  }

  private void reloadWatchers() {
    loadCurrentWatchers();
  }

  /**
   * Gives toSingle a value once unWatchTicket completes.
   */
  private static Boolean trueValue() {
    return true;
  }

  private SingleSource<List<Agent>> removeCurrentAgent(Boolean success) {
    return removeCurrentAgentFromWatchers();
  }

  // Drops the signed-in agent from the watcher list
  private Single<List<Agent>> removeCurrentAgentFromWatchers() {
    for (int i = 0; i < watchers.size(); i++) {
      if (PresentationUtilsKt.unbox(watchers.get(i).isCurrentAgent())) {
        // break matters: only the first flagged agent is removed, and removing shifts later
        // indices.
        watchers.remove(i);
        break;
      }
    }
    // Returns the same list object, now changed.
    return Single.just(watchers);
  }

  /**
   * Posts the signed-in agent from searchableAgents, or EMPTY_AGENT when it is not there.
   */
  private void loadSearchableAgents() {
    disposables.add(
      fetchCurrentAgent(searchableAgents)
        .observeOn(schedulers.main())
        .subscribe(agent -> selectAgent(agent)));
  }

  private void selectAgent(Agent agent) {
    selectedAgent.postValue(agent);
  }

  private Completable addWatcher(Agent agent) {
    return watcherUseCase.addWatcher(ticketId, agent.getId());
  }

  /**
   * Reads agentItems when called; in onAgentRemoved that is still the list from before the
   * signed-in agent was dropped. It then adds an Agent rebuilt from the flagged item to
   * searchableAgents.
   */
  private void loadCurrentWatchers() {
    disposables.add(Single.just(agentItems.getValue())
      .flatMap(list -> findCurrentAgentFlow(list))
      .subscribe(agent -> addAgent(agent)));
  }

  private Single<List<ProfileModel>> toAgentItems(List<Agent> list) {
    return Single.just(list)
      .flatMap(l -> toWatcherItems(l));
  }

  private void addAgent(Agent agent) {
    searchableAgents.add(agent);
  }

  /**
   * Used after unwatching. It posts the shorter list, sets isLoading true and reselects the
   * signed-in agent, which is now back in searchableAgents.
   */
  private void onWatcherAdded(List<ProfileModel> agents) {
    agentItems.postValue(agents);
    isLoading.postValue(true);
    loadSearchableAgents();
  }

  private void showError(Throwable error) {
    errorState.postValue(CrashReporter.reportError(error));
  }

  /**
   * The search runs at subscription time, not when the Single is built.
   */
  private Single<Agent> fetchCurrentAgent(List<Agent> agents) {
    return Single.fromCallable(() -> findCurrentAgentInList(agents));
  }

  private static Agent identityAgent(Agent agent) {
    return agent;
  }

  /**
   * Removes the agent from searchableAgents and passes the same agent on. The identity helpers
   * only supply that value to toSingle.
   */
  private SingleSource<Agent> removeWatcherFlow(Agent agent) {
    return removeSearchableAgentFlow(agent)
      .toSingle(() -> identityAgentB(agent));
  }

  private Completable removeSearchableAgentFlow(Agent agent) {
    return Completable.fromAction(() -> removeSearchableAgent(agent));
  }

  private static Agent identityAgentB(Agent agent) {
    return agent;
  }

  private void removeSearchableAgent(Agent agent) {
    searchableAgents.remove(agent);
  }

  /**
   * Appends the agent when subscribed and returns the watchers list itself.
   */
  private Single<List<Agent>> fetchWatcherAgents(Agent agentWithProfile) {
    return Single.fromCallable(() -> addToWatchers(agentWithProfile));
  }

  private List<Agent> addToWatchers(Agent agent) {
    watchers.add(agent);
    return watchers;
  }

  /**
   * Returns the first agent whose isCurrentAgent unboxes to true.
   */
  private static Agent findCurrentAgentInList(List<Agent> agents) {
    for (Agent agent : agents) {
      if (PresentationUtilsKt.unbox(agent.isCurrentAgent())) {
        return agent;
      }
    }

    return EMPTY_AGENT;
  }

  private SingleSource<Agent> addWatcherFlow(Agent agent) {
    return addWatcher(agent)
      .toSingle(() -> identityAgentC(agent));
  }

  private static Agent identityAgentC(Agent agent) {
    return agent;
  }

  private SingleSource<Agent> removeWatcherFlow2(Agent agent) {
    return removeSearchableAgentFlow(agent)
      .toSingle(() -> identityAgentD(agent));
  }

  private static Agent identityAgentD(Agent agent) {
    return agent;
  }

  private SingleSource<List<Agent>> fetchWatcherFlow(Agent agent) {
    return fetchWatcherAgents(agent);
  }

  private void onWatchersLoaded(List<ProfileModel> profileList) {
    agentItems.postValue(profileList);
    isLoading.postValue(false);
  }

  private void showLoadError(Throwable error) {
    errorState.postValue(CrashReporter.reportError(error));
  }

  private static Pair pairOf(List<ProfileModel> profileList, Agent agent) {
    return new Pair<>(profileList, agent);
  }

  private static SingleSource<List<ProfileModel>> toWatcherItems(List<Agent> agents) {

    return Observable.fromIterable(agents)
      .map(agent -> toWatcherItem(agent))
      .toList();
  }

  /**
   * Copies the id, avatar, color, name and unboxed current-agent flag.
   */
  private static ProfileModel toWatcherItem(Agent agent) {

    return new ProfileModel(agent.getId(),
      agent.getAvatar(),
      agent.getColorCode(),
      agent.getName(),
      PresentationUtilsKt.unbox(agent.isCurrentAgent()));
  }

  /**
   * Rebuilds an Agent from the first flagged item and fills the fields ProfileModel lacks with
   * empty strings and false. With no flagged item it returns a blank Agent.
   */
  private static Agent findCurrentAgent(List<ProfileModel> items) {
    for (ProfileModel item : items) {
      if (item.isCurrentAgent()) {
        return new Agent(item.getId(),
          item.getName(),
          item.getAvatar(),
          "",
          "",
          item.isCurrentAgent(),
          item.getColorCode(),
          "",
          "",
          "",
          false,
          false);
      }
    }

    return new Agent("", "", "", "", "", false, "", "", "", "", false, false);
  }

  private static SingleSource<Agent> findCurrentAgentFlow(List<ProfileModel> profileModelList) {
    return Single.fromCallable(() -> findCurrentAgent(profileModelList));
  }

  /**
   * Hands the changed lists to the controller before posting SendWatchersBackToDetailPage.
   */
  public void saveWatchers() {
    // The controller receives the same list objects that this model changed.
    ticketController.updateWatchers(watchers, searchableAgents);
    eventBus.post(new SendWatchersBackToDetailPage());
  }

  /**
   * Errors from loadInitialState end here without posting.
   */
  private static void ignoreErrorA(Throwable error) {
  }
  private static void ignoreErrorB(Throwable error) {
  }

  @Override
  public void onAgentAssigned() {
    // Order matters: add the current agent as a watcher through the use case, drop it from
    // searchableAgents, append it to watchers, then rebuild the items. With no current agent in
    // searchableAgents, nothing is done.
    if (findCurrentAgentInList(searchableAgents) == EMPTY_AGENT) {
      return;
    }
    // The search runs again at subscription. Each step waits for the one before it, so the agent
    // leaves searchableAgents only after the use case call completes.
    disposables.add(fetchCurrentAgent(searchableAgents)
      .flatMap(agent -> addWatcherFlow(agent))
      .flatMap(agent -> removeWatcherFlow2(agent))
      .flatMap(agent -> fetchWatcherFlow(agent))
      .flatMap(agents -> toAgentItems(agents))
      .observeOn(schedulers.main())
      .subscribe(
        result -> onWatchersLoaded(result),
        error -> showLoadError(error)
      ));
  }

  /**
   * Same sequence as onAgentAssigned, but for any agent. isLoading changes only when the added
   * agent is the signed-in one: adding B leaves it as it was, while adding the signed-in agent
   * posts false.
   */
  public void assignWatcher(Agent agentToAdd) {
    disposables.add(addWatcher(agentToAdd).toSingle(() -> identityAgent(agentToAdd))
      .flatMap(agent -> removeWatcherFlow(agent))
      .flatMap(agent -> fetchWatcherAgents(agent))
      .flatMap(agents -> toAgentItems(agents))
      .observeOn(schedulers.main())
      .subscribe(
        agents -> applyWatchers(agentToAdd, agents),
        error -> showError(error)
      ));
  }

  private void applyWatchers(Agent agentToAdd, List<ProfileModel> items) {

    agentItems.postValue(items);
    if (PresentationUtilsKt.unbox(agentToAdd.isCurrentAgent())) {
      isLoading.postValue(false);
    }
  }

  @Override
  public void onAgentTapped() {
    eventBus.post(new OpenCustomerEventsEvent());
  }

  @Override
  public void onAgentRemoved() {
    // doOnComplete runs reloadWatchers before the chain moves on, so the signed-in agent returns
    // to searchableAgents while agentItems still holds the old list. removeCurrentAgent then drops
    // that agent from watchers before the items are rebuilt. If the use case fails, all of this is
    // skipped and the error reaches showError.
    disposables.add(
      watcherUseCase.unWatchTicket(ticketId)
        .doOnComplete(() -> reloadWatchers())
        .toSingle(() -> trueValue())
        .flatMap(p -> removeCurrentAgent(p))
        .flatMap(list -> toAgentItems(list))
        .observeOn(schedulers.main())
        .subscribe(
          list -> onWatcherAdded(list),
          error -> showError(error)
        )
    );
  }

  /**
   * Exposes errorState, which showError and showLoadError feed.
   */
  public LiveData<ErrorMessage> getSelectedAgentData() {
    return errorState;
  }

  @Override
  protected void onCleared() {
    // Disposes pending use case calls so their callbacks stop once the model is cleared.
    disposables.clear();
    super.onCleared();
  }
}
