/*
 * Supplies the agent list for picking ticket watchers. The watcher list and the searchable-agent
 * list are read once from the TicketController during construction. The first list shown is every
 * searchable agent who is not already a watcher, and later search queries filter the full
 * searchable list by name. Selecting a row looks the agent up by id and posts it on the EventBus.
 * Both the first list and search results go to agentItems, and lookup errors go to the one-shot
 * events stream.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.settings.ContactModel;
import app.settings.StringEventHub;
import app.errors.ErrorMessage;
import app.ticket.state.AgentHolder;

import com.ralrolor.helpdesk.app.CrashReporter;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import com.dorvalin.rx.scheduler.SchedulerProvider;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import livedata.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;

public class WatchersViewModel extends ViewModel implements StringEventHub.HubListener {
   private final List<Agent> watchers;
   private final List<Agent> searchableAgents;
   /**
    * Returned when a selected id matches no searchable agent, so a selection always posts an
    * Agent.
    */
   private static final Agent emptyAgent = new Agent(
         "",
         "",
         null,
         "",
         null,
         null,
         null,
         null,
         null,
         "",
         null,
         null
   );

   private final CompositeDisposable disposables;
   private final SchedulerProvider schedulerProvider;
   private final EventBus eventBus;
   private final SingleLiveEvent<ErrorMessage> events;
   private final MutableLiveData<List<ContactModel>> agentItems;
   /**
    * Search text stream fed by setSearchQuery and consumed by the chain built in setupSearch.
    */
   private final PublishSubject<String> searchQuery;

   public WatchersViewModel(
         Context context,
         EventBus eventBus,
         SchedulerProvider schedulerProvider,
         TicketController ticketController
   ) {
      this.eventBus = eventBus;
      this.schedulerProvider = schedulerProvider;
      this.watchers = ticketController.getWatchers();
      this.searchableAgents = ticketController.getSearchableAgentsForWatchers();
      this.agentItems = new MutableLiveData<>();
      this.events = new SingleLiveEvent<>();
      this.searchQuery = PublishSubject.create();
      this.disposables = new CompositeDisposable();


      // loadWatchers reads the two lists assigned above; setupSearch reacts only to later
      // setSearchQuery calls, so the first list shown comes from loadWatchers.
      loadWatchers();
      setupSearch();
   }


   private Single<List<ContactModel>> toAgentItems(List<Agent> agents) {
      return Observable.fromIterable(agents)
            .map(agent -> toAgentItem(agent))
            .toList();
   }
   private Single<List<Agent>> searchAgents(String query) {
      return Observable.fromIterable(searchableAgents)
            .filter(agent -> matchesName(query, agent))
            .toList();
   }
   public LiveData<List<ContactModel>> getAgentItems() {
      return agentItems;
   }
   private Single<List<Agent>> loadAvailableAgents() {
      return Observable.fromIterable(this.searchableAgents)
            .filter(agent -> isNotWatcher(agent))
            .toList();
   }
   public LiveData<ErrorMessage> getEvents() {
      return events;
   }
   private Single<Agent> getAgentById(String agentId) {
      return Single.fromCallable(() -> findAgentById(agentId));
   }
   /**
    * Only the id of the tapped row is used; the full Agent is taken from searchableAgents.
    */
   @Override
   public void onEvent(ContactModel agent) {
      disposables.add(
            getAgentById(agent.getId())
            .observeOn(schedulerProvider.ui())
            .subscribe(selectedAgent -> postAgentSelected(selectedAgent), error -> postError(error))
      );

   }
   public void setSearchQuery(String query) {
      searchQuery.onNext(query);
   }
   /**
    * Queries are trimmed, so a blank query such as "  " counts as empty and shows every searchable
    * agent, current watchers included, unlike the first list. switchMapSingle drops an older
    * query's result once a newer query arrives.
    */
   private void setupSearch() {
      searchQuery
            .map(query -> trimQuery(query))
            .switchMapSingle(query -> queryAgents(query))
            .flatMapSingle(agents -> mapQueryResults(agents))
            .subscribeOn(schedulerProvider.io())
            .subscribe(items -> publishQueryItems(items));
   }

   private SingleSource<List<ContactModel>> mapQueryResults(List agents) {
      return toAgentItems(agents);
   }
   private void publishQueryItems(List<ContactModel> agents) {
      agentItems.postValue(agents);
   }
   private static String trimQuery(String query) {
      return query.trim();
   }
   private static ContactModel toAgentItem(Agent agent) {
      return new ContactModel(agent.getId(), agent.getAvatar(), agent.getColorCode(), agent.getName(), agent.getEmail());
   }
   private SingleSource<List<ContactModel>> mapAllResults(List agents) {
      return toAgentItems(agents);
   }
   /**
    * Case-insensitive substring match on the name: "ann" matches "Joanna".
    */
   private static boolean matchesName(String query, Agent agent) {
      return agent.getName().toLowerCase().contains(query.toLowerCase());
   }
   private void postAgentSelected(Agent agent) {
      eventBus.post(new AgentHolder(agent));
   }
   private void postError(Throwable error) {
      events.postValue(CrashReporter.reportError(error));
   }
   private SingleSource<List<Agent>> queryAgents(String query) {
      return TextUtils.isEmpty(query) ? Single.just(searchableAgents) : searchAgents(query);
   }
   /**
    * Linear scan in which the first agent with an equal id wins; no match gives emptyAgent.
    */
   private Agent findAgentById(String agentId) {
      for (Agent agent : this.searchableAgents) {
         if (agentId.equals(agent.getId())) {
            return agent;
         }
      }
      return emptyAgent;
   }
   private void publishAllItems(List<ContactModel> agents) {
      agentItems.postValue(agents);
   }
   /**
    * Relies on List.contains, so matching depends on Agent.equals.
    */
   private boolean isNotWatcher(Agent agent) {
      return !watchers.contains(agent);
   }

   private static void ignoreError(Throwable error) {
       // no-op
   }

   /**
    * Errors are dropped, so a failed first load leaves agentItems unset.
    */
   private void loadWatchers() {
      disposables.add(
            loadAvailableAgents()
            .flatMap(agents -> mapAllResults(agents))
            .observeOn(schedulerProvider.ui())
            .subscribe(items -> publishAllItems(items), error -> ignoreError(error))
      );
   }
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
       private final EventBus eventBus;
       private final SchedulerProvider schedulerProvider;
       private final TicketController controller;
       private final Context context;

        public Factory(
              Context context,
              EventBus eventBus,
              SchedulerProvider schedulerProvider,
              TicketController controller
        ) {

            this.context = context;
            this.eventBus = eventBus;
            this.schedulerProvider = schedulerProvider;
            this.controller = controller;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(WatchersViewModel.class)) {
                return (T) new WatchersViewModel(context, eventBus, schedulerProvider, controller);
            }

            // Any class other than WatchersViewModel is rejected with IllegalArgumentException.
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
