/*
 * Searches for tickets to add to a merge. Ticket search terms pass through a PublishSubject that
 * bindSearch subscribes to at construction: each term shows progress and clears results on the
 * main thread, then runs controller.search with the current type on the IO thread. Only the latest
 * term's results are kept, tickets already selected are dropped, and the rest are published as row
 * states. In requester mode a non-empty term instead fills requesterEmailsList. addTickets maps
 * chosen rows back to the Ticket objects of the last search and posts them in
 * SetMergeSearchResultAndFinish.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.SetMergeSearchResultAndFinish;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowSearchTypeSelectionList;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketMergeSearchItemUiState;
import com.ralrolor.helpdesk.ui.ticket.event.UpdateSelectionCount;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.search.MergeSearchType;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketMergeController;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TicketMergeSearchViewModel extends ViewModel {

  private final Context context;
  public final MutableLiveData<List<TicketMergeSearchItemUiState>> results;
  public final MutableLiveData<MergeSearchType> searchType;
  public final MutableLiveData<List<Agent>> requesterEmailsList;
  private final PublishSubject<String> searchTermPublisher;
  private final CompositeDisposable disposables;
  /**
   * Ids of tickets already chosen for the merge; matching tickets are left out of results.
   */
  private final List<String> selectedIds;
  private final TicketMergeController controller;
  private final TicketController ticketController;
  private final EventBus eventBus;
  private final SchedulerProvider schedulerProvider;

  /**
   * Full result list of the latest search, before filtering, kept so addTickets can map rows back
   * to Ticket objects. It stays null until the first search returns.
   */
  private List<Ticket> searchResults;
  public final MutableLiveData<Boolean> progress;

  private MergeSearchType selectedSearchType;
  private final SingleLiveEvent<Message> message;

  public TicketMergeSearchViewModel(Context context, List<String> selectedIds,
      TicketMergeController controller, TicketController ticketController, EventBus eventBus,
      SchedulerProvider schedulerProvider) {
    this.context = context;
    this.selectedIds = selectedIds;
    this.controller = controller;
    this.ticketController = ticketController;
    this.eventBus = eventBus;
    this.schedulerProvider = schedulerProvider;
    this.message = new SingleLiveEvent<>();
    this.searchTermPublisher = PublishSubject.create();
    this.disposables = new CompositeDisposable();
    this.results = new MutableLiveData<>();
    this.searchType = new MutableLiveData<>();
    this.progress = new MutableLiveData<>();
    requesterEmailsList = new MutableLiveData<>();
    // The type defaults to SUBJECT before bindSearch subscribes; no search runs until a term is
    // published.
    setType(MergeSearchType.SUBJECT);
    bindSearch();
  }

  public void onClickSearchType() {
    eventBus.post(new ShowSearchTypeSelectionList(selectedSearchType));
  }

  public LiveData<Message> getMessage() {
    return message;
  }

  /**
   * Changing the type reruns the search with an empty term, which for every type goes to
   * searchTickets("").
   */
  public void setSearchType(MergeSearchType searchType) {
    setType(searchType);
    search("");
  }

  private void setType(MergeSearchType type) {
    selectedSearchType = type;
    searchType.setValue(selectedSearchType);
  }

  /**
   * Only REQUESTER with non-empty text looks up requesters. For example REQUESTER with "ann" calls
   * searchRequesters, REQUESTER with "" and SUBJECT with "ann" both publish a ticket search. Every
   * call resets the selection count to 0.
   */
  public void search(String s) {
    if (selectedSearchType.equals(MergeSearchType.REQUESTER)) {
      if (TextUtils.isEmpty(s)) {
        searchTickets("");
      } else {
        searchRequesters(s);
      }
    } else {
      searchTickets(s);
    }
    eventBus.post(new UpdateSelectionCount(0L));
  }

  public void searchTickets(String value) {
    // A PublishSubject does not replay, so only terms published after bindSearch subscribed are
    // searched.
    searchTermPublisher.onNext(value);
  }

  public void searchRequesters(String value) {
    // Requester matches go to requesterEmailsList, not to results. A failure sets message.
    Disposable disposable = ticketController.searchRequesters(value)
        .map(response -> response.agents)
        .compose(schedulerProvider.ioToMainSingleScheduler())
        .subscribe(requesterEmailsList::setValue,
            e -> message.setValue(FdErrorUtils.getMessage(context, e)));
    disposables.add(disposable);
  }

  public void addTickets(List<TicketMergeSearchItemUiState> result) {
    // Each chosen id is matched against searchResults. An id not found there adds nothing, and a
    // ticket listed twice there is added twice.
    Observable.fromIterable(result)
        .map(uiState -> uiState.id)
        .flatMap(this::getTicketForId)
        .toList()
        .compose(schedulerProvider.ioToMainSingleScheduler())
        .subscribe(tickets -> {
          eventBus.post(new SetMergeSearchResultAndFinish(tickets));
        });
  }

  private Observable<Ticket> getTicketForId(String id) {
    return Observable.fromIterable(searchResults)
        .filter(t -> id.equals(t.id));
  }

  private void bindSearch() {
    // The first observeOn moves to the main thread so doOnNext may set LiveData values; the search
    // itself then runs on the IO thread.
    disposables.add(searchTermPublisher
        .observeOn(schedulerProvider.getMainThreadScheduler())
        .doOnNext(new Consumer<String>() {
          @Override public void accept(String s) throws Exception {
            progress.setValue(true);
            results.setValue(new ArrayList<>(Collections.emptyList()));
          }
        })
        .observeOn(schedulerProvider.getIOThreadScheduler())
        .switchMapSingle(value -> controller.search(value.trim(), selectedSearchType)
            .onErrorReturn(e -> Collections.emptyList()))
        .flatMapSingle(result -> getUiTickets(result))
        .observeOn(schedulerProvider.getMainThreadScheduler())
        .subscribe(list -> {
          progress.setValue(false);
          results.setValue(list);
        }, e -> {
          progress.setValue(false);
          message.setValue(FdErrorUtils.getMessage(context, e));
        }));
  }

  @Override
  protected void onCleared() {
    disposables.dispose();
    super.onCleared();
  }

  /**
   * For example, results with ids 1, 2 and 3 and selectedIds [2] give rows for 1 and 3, while
   * searchResults keeps all three.
   */
  private SingleSource<List<TicketMergeSearchItemUiState>> getUiTickets(List<Ticket> searchResults) {
    this.searchResults = searchResults;
    return Observable.fromIterable(searchResults)
        .filter(t -> !selectedIds.contains(t.id))
        .map(ticket -> new TicketMergeSearchItemUiState(ticket))
        .toList();
  }

  public static class Factory implements ViewModelProvider.Factory {
    private final Context context;
    private final List<String> selectedIds;
    private final TicketMergeController controller;
    private final TicketController ticketController;
    private final EventBus eventBus;
    private final SchedulerProvider schedulerProvider;

    public Factory(Context context, List<String> selectedIds,
        TicketMergeController controller, TicketController ticketController, EventBus eventBus,
        SchedulerProvider schedulerProvider) {
      this.context = context;
      this.selectedIds = selectedIds;
      this.controller = controller;
      this.ticketController = ticketController;
      this.eventBus = eventBus;
      this.schedulerProvider = schedulerProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // isAssignableFrom also accepts a request for a supertype of this model. Any other class
      // throws with its name in the message.
      if (modelClass.isAssignableFrom(TicketMergeSearchViewModel.class)) {
        return (T) new TicketMergeSearchViewModel(context, selectedIds, controller,
            ticketController, eventBus, schedulerProvider);
      } else {
        throw new RuntimeException("Cannot provide view model for " + modelClass.getName());
      }
    }
  }
}
