/*
 * Finds tickets to merge with a fixed set of ticket ids and lets the user choose which of them to
 * merge. Queries go into a PublishSubject whose pipeline clears the results, runs the client
 * search for the current MergeSearchType, drops tickets whose ids are in ticketIds, and publishes
 * ExpandableTicketSummary rows. Requester search with a non-empty query takes a separate path that
 * fills agents. The latest raw search result is stored in tickets, and mergeTickets maps the
 * chosen summaries back to those Ticket objects and posts them on the EventBus as a
 * TicketListHolder.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.settings.ExpandableTicketSummary;

import app.ticket.state.MergeSearchHolder;
import app.ticket.state.TicketListHolder;

import com.ralrolor.helpdesk.app.CrashReporter;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.AgentListResponse;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.ralrolor.backend.search.MergeSearchType;

import app.errors.ErrorMessage;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import search.SearchDelayEvent;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import livedata.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;

public class TicketMergeViewModel extends ViewModel {

    /**
     * Feeds the pipeline built in setupSearch; emitQuery is the only producer.
     */
    private final PublishSubject<String> searchQuery = PublishSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Ids that isNotExcluded leaves out of every result list.
     */
    private final List<String> ticketIds;
    private final EventBus eventBus;
    /**
     * Raw ticket list from the latest search, written by filterTickets and read by mergeTickets;
     * it stays null until a search has emitted.
     */
    private List<Ticket> tickets;
    private final SchedulerProvider schedulers;
    private final SingleLiveEvent<ErrorMessage> errorMessage;
    private final FdClient client;
    /**
     * Read by searchTickets when each query starts, so a change applies to the next query and not
     * to one already running.
     */
    private MergeSearchType searchType;

    public final MutableLiveData<List<ExpandableTicketSummary>> results
            = new MutableLiveData<>();
    public final MutableLiveData<MergeSearchType>searchTypeData =
            new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<List<Agent>> agents = new MutableLiveData<>();


    public TicketMergeViewModel(Context context,
                                List<String> ticketIds,
                                EventBus eventBus,
                                SchedulerProvider schedulers,
                                FdClient client) {
        this.ticketIds = ticketIds;
        this.eventBus = eventBus;
        this.schedulers = schedulers;
        this.errorMessage = new SingleLiveEvent<>();
        this.client = client;

        // Starts on SUBJECT and publishes it to searchTypeData so the UI shows the initial type.
        setSearchType(MergeSearchType.SUBJECT);
        setupSearch();
    }

    private void postMergeList(List<Ticket> list) {
        eventBus.post(new TicketListHolder(list));
    }

    /**
     * Raw List so it fits as the List<Ticket> fallback for onErrorReturn.
     */
    private static List emptyList(Throwable t) {
        return Collections.emptyList();
    }

    private SingleSource<List<Ticket>> searchTickets(String query) {
        // Turning a failed search into an empty list keeps one error from ending the searchQuery
        // subscription, which would leave every later query unanswered.
        return client.search(query.trim(), searchType).onErrorReturn(TicketMergeViewModel::emptyList);
    }

    private void onSearchSuccess(List<ExpandableTicketSummary> tickets) {
        loading.setValue(false);
        results.setValue(tickets);
    }

    private void onSearchError(Throwable throwable) {
        loading.setValue(false);
        ErrorMessage error = CrashReporter.reportError(throwable);
        errorMessage.setValue(error);
    }

    private static boolean isSameId(String ticketId, Ticket t) {
        return ticketId.equals(t.getId());
    }

    /**
     * For example, with ticketIds ["12","15"] and search results 12 and 20, only ticket 20 is
     * kept.
     */
    private boolean isNotExcluded(Ticket t) {
        return !ticketIds.contains(t.getId());
    }

    private static String getTicketId(ExpandableTicketSummary s) {
        return s.id;
    }

    private static List<Agent> extractAgents(AgentListResponse agentListResponse) {
        return agentListResponse.getAgents();
    }

    private void setSearchType(MergeSearchType searchType) {
        this.searchType = searchType;
        this.searchTypeData.setValue(searchType);
    }

    // Each query clears the results, searches off the main thread and keeps only the latest search
    @SuppressLint("CheckResult")
    private void setupSearch() {
        // doOnNext runs on the main thread because it calls setValue. Searching and filtering run
        // on the computation scheduler, and results come back to the main thread. switchMapSingle
        // drops a still-running search when a newer query arrives.
        disposables.add(searchQuery
                .observeOn(schedulers.mainThread())
                .doOnNext(query -> {
                    loading.setValue(true);
                    results.setValue(new ArrayList<>(Collections.emptyList()));
                })
                .observeOn(schedulers.computation())
                .switchMapSingle(this::searchTickets)
                .flatMapSingle(this::filterTickets)
                .observeOn(schedulers.mainThread())
                .subscribe(this::onSearchSuccess, this::onSearchError));
    }

    private Observable<Ticket> ticketsWithId(String ticketId) {
        return Observable.fromIterable(tickets).filter(ticket -> isSameId(ticketId, ticket));
    }

    /**
     * Stores the raw list before filtering so that mergeTickets can later find the full Ticket
     * objects behind the chosen summaries.
     */
    private SingleSource<List<ExpandableTicketSummary>> filterTickets(List<Ticket> tickets) {
        this.tickets = tickets;
        return Observable.fromIterable(tickets)
                .filter(this::isNotExcluded)
                .map(ExpandableTicketSummary::new)
                .toList();
    }

    public void postSearchHolder(){
        eventBus.post(new MergeSearchHolder(searchType));
    }

    /**
     * Bypasses the subject: earlier requests are not cancelled, results go to agents rather than
     * results, and errors share onSearchError.
     */
    public void searchRequesters(String query) {
        disposables.add(client
                .searchRequesters(query)
                .map(TicketMergeViewModel::extractAgents)
                .compose(schedulers.applySchedulers())
                .subscribe(agents::setValue, this::onSearchError));
    }

    public void emitQuery(String query) {
        searchQuery.onNext(query);
    }

    /**
     * The empty query clears the result list through the subject pipeline under the new type.
     */
    public void changeSearchType(MergeSearchType searchType) {
        setSearchType(searchType);
        search("");
    }

    public LiveData<ErrorMessage> getErrorMessage() {
        return errorMessage;
    }

    /**
     * For example, REQUESTER with "ann" calls searchRequesters, REQUESTER with "" goes through the
     * subject, and SUBJECT with "x" goes through the subject. A SearchDelayEvent(0L) is posted in
     * every case.
     */
    public void search(String query) {
        if (searchType.equals(MergeSearchType.REQUESTER)) {
            if (TextUtils.isEmpty(query)) {
                emitQuery("");
            } else {
                searchRequesters(query);
            }
        } else {
            emitQuery(query);
        }
        eventBus.post(new SearchDelayEvent(0L));
    }

    @SuppressLint("CheckResult")
    public void mergeTickets(List<ExpandableTicketSummary> ticketSummaries) {
        // Looks up each chosen summary's id in the stored list from the latest search, so a search
        // must have emitted first. Ids with no match add nothing, and toList posts all matches as
        // one list.
        disposables.add(Observable
                .fromIterable(ticketSummaries)
                .map(TicketMergeViewModel::getTicketId)
                .flatMap(this::ticketsWithId)
                .toList()
                .compose(schedulers.applySchedulers())
                .subscribe(this::postMergeList));
    }

    @Override
    protected void onCleared() {
        // Disposing stops the query pipeline, so a later emitQuery reaches no subscriber.
        disposables.dispose();
        super.onCleared();
    }

    public static class TicketMergeViewModelFactory implements ViewModelProvider.Factory {
        private final Context context;
        private final List<String> ticketIds;
        private final EventBus eventBus;
        private final SchedulerProvider schedulers;
        private final FdClient client;

        public TicketMergeViewModelFactory(Context context,
                                           List<String> ticketIds,
                                           EventBus eventBus,
                                           SchedulerProvider schedulers,
                                           FdClient client) {
            this.context = context;
            this.ticketIds = ticketIds;
            this.eventBus = eventBus;
            this.schedulers = schedulers;
            this.client = client;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts TicketMergeViewModel or any of its supertypes; any other class throws with
            // that class's name.
            if (modelClass.isAssignableFrom(TicketMergeViewModel.class)) {
                return (T) new TicketMergeViewModel(
                        context,
                        ticketIds,
                        eventBus,
                        schedulers,
                        client
                );
            }
            throw new RuntimeException("Cannot provide view model for " + modelClass.getName());
        }
    }
}
