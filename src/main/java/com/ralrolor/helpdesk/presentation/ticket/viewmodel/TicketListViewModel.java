/*
 * Keeps one current ticket apart from the remaining tickets and publishes them as summaries: the
 * current one, marked selected, through selectedTicket and the rest through ticketItems. The
 * constructor and addTickets change this state on the io scheduler and then call loadItems.
 * loadItems zips the current summary with summaries built from a copy of the remaining list and
 * posts both on the main scheduler. onGroupSelected drops tickets with a given id, and
 * onAgentSelected swaps a matching ticket with the current one. Every read or write of tickets and
 * currentTicket goes through a synchronized method on this object.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.Ticket;

import app.ticket.state.StringListHolder;

import app.settings.SelectableTicketSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import org.greenrobot.eventbus.EventBus;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import app.ticket.state.TicketWithList;

public class TicketListViewModel extends ViewModel implements SelectableTicketSummary.SummaryListener {
  /**
   * Remaining tickets, which never hold currentTicket after setTicketsFrom. It is guarded by this
   * object's lock: setTicketsFrom and storeTickets replace it, and addAllTickets and
   * replaceCurrent change it in place.
   */
  private List<Ticket> tickets = new ArrayList<>();
  /**
   * Null until a non-empty list reaches setTicketsFrom.
   */
  private Ticket currentTicket;

  public final MutableLiveData<SelectableTicketSummary> selectedTicket;
  public final MutableLiveData<List<SelectableTicketSummary>> ticketItems;
  /**
   * Starts false. showItems sets it true for a non-empty item list and false for an empty one.
   */
  public final MutableLiveData<Boolean> loading;

  private final EventBus eventBus;
  private final SchedulerProvider schedulers;

  public static class TicketListViewModelFactory implements ViewModelProvider.Factory {

    private final List<Ticket> tickets;
    private final EventBus eventBus;
    private final SchedulerProvider schedulers;

    public TicketListViewModelFactory(List<Ticket> ticket,
                                      EventBus eventBus,
                                      SchedulerProvider schedulers) {
      tickets = ticket;
      this.eventBus = eventBus;
      this.schedulers = schedulers;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // isAssignableFrom accepts a request for this class or any of its supertypes; any other
      // class throws below.
      if (modelClass.isAssignableFrom(TicketListViewModel.class)) {
        return (T) new TicketListViewModel(tickets, eventBus, schedulers);
      } else {
        throw new RuntimeException("Can not provide view model for " + modelClass.getName());
      }
    }
  }

  public TicketListViewModel(List<Ticket> tickets,
                             EventBus eventBus,
                             SchedulerProvider schedulers) {
    this.eventBus = eventBus;
    this.schedulers = schedulers;
    selectedTicket = new MutableLiveData<>();
    ticketItems = new MutableLiveData<>();
    loading = new MutableLiveData<>();
    // The chain below calls onInitDone only when setTicketsFrom returned true, because filter
    // turns a false result into an empty completion. An empty starting list therefore posts
    // nothing but this false.
    loading.postValue(false);

    // tickets starts empty and currentTicket starts as null; setTicketsFrom fills them inside this
    // chain.
    Single.fromCallable(() -> initTickets(tickets))
      .filter(v -> v)
      .subscribeOn(schedulers.io())
      .subscribe(result -> onInitDone(result));
  }

  private Boolean initTickets(List<Ticket> tickets) {
    return setTicketsFrom(tickets);
  }

  private void onInitDone(Boolean success) {
    loadItems();
  }

  /**
   * Takes the snapshot when this method is called, not when the result is subscribed. It maps each
   * remaining ticket, in list order, to an unselected summary.
   */
  private SingleSource<List<SelectableTicketSummary>> buildTicketItems() {

    return Observable.fromIterable(ticketsSnapshot())
      .map(ticket -> toTicketItem(ticket))
      .toList();
  }

  /**
   * A copy, so a stream can iterate outside the lock while other threads change tickets.
   */
  private synchronized List<Ticket> ticketsSnapshot() {
    return new ArrayList<>(tickets);
  }

  // The first ticket becomes the current one, the rest stay in the list
  private synchronized boolean setTicketsFrom(List<Ticket> list) {
    if (list.size() > 0) {
      currentTicket = list.get(0);
      // The sublist is copied, so tickets never shares storage with the argument; addAllTickets
      // passes this.tickets itself. Example: [A, B, C] gives current A and tickets [B, C], and [A]
      // gives current A with an empty list.
      tickets = new ArrayList<>(list.subList(1, list.size()));
      return true;
    }

    return false;
  }

  /**
   * The summary is built when this method is called and is flagged as selected. With no current
   * ticket it wraps null.
   */
  private synchronized SingleSource<SelectableTicketSummary> currentTicketItem() {

    return Single.just(new SelectableTicketSummary(currentTicket, true));
  }

  /**
   * Runs on the io scheduler and reloads after the append, even when the argument was empty.
   */
  public void addTickets(List<Ticket> tickets) {

    Completable.fromAction(() -> addAllTickets(tickets))
      .subscribeOn(schedulers.io())
      .subscribe(this::reload);
  }

  private synchronized Object addAllTickets(List<Ticket> tickets) {
    // Appends to the remaining tickets. When there is no current ticket yet, the first one becomes
    // current.
    boolean changed = this.tickets.addAll(tickets);
    if (currentTicket == null) {
      // Example: with current null and tickets empty, adding [X, Y] gives current X and tickets
      // [Y].
      setTicketsFrom(this.tickets);
    }
    return changed;
  }

  private void reload() {
    loadItems();
  }

  private static SelectableTicketSummary toTicketItem(Ticket ticket) {
    return new SelectableTicketSummary(ticket, false);
  }

  /**
   * filterOutTicket takes its snapshot on the calling thread. selectedTicket is not posted, so the
   * current ticket stays as it was.
   */
  @Override
  public void onGroupSelected(String id) {

    filterOutTicket(id)
      .map(list -> storeTickets(list))
      .flatMap(result -> loadItemsAfter(result))
      .observeOn(schedulers.main())
      .subscribe(
        items -> showItems(items),
        error -> ignoreErrorB(error)
      );
  }

  @Override
  public void onAgentSelected(String id) {

    // Each remaining ticket with the id is swapped in turn. When none match, the stream still
    // completes and the items reload unchanged. The iteration runs over a snapshot, so the swaps
    // do not disturb it.
    Observable.fromIterable(ticketsSnapshot())
      .filter(ticket -> isSameId(id, ticket))
      .flatMapCompletable(ticket -> selectTicket(ticket))
      .subscribeOn(schedulers.io())
      .subscribe(
        () -> refreshAfterSelect(),
        error -> ignoreErrorC(error)
      );
  }

  // Swaps the given ticket with the current one
  private synchronized void replaceCurrent(Ticket ticket) {

    // remove relies on Ticket equality, and the old current ticket goes to the end. Example:
    // current A with tickets [B, C], selecting C, gives current C and tickets [B, A].
    tickets.remove(ticket);
    tickets.add(currentTicket);

    currentTicket = ticket;
  }

  private CompletableSource selectTicket(Ticket ticket) {
    return Completable.fromAction(() -> replaceCurrent(ticket));
  }

  private static boolean isSameId(String id, Ticket ticket) {
    return id.equals(ticket.getId());
  }

  private void refreshAfterSelect() {
    loadItems();
  }

  /**
   * Both sources are assembled on the calling thread, so the current ticket and the list are read
   * at call time. The results are posted on the main scheduler.
   */
  private void loadItems() {
    Single.zip(currentTicketItem(), buildTicketItems(),
      (current, items) -> pairOf(current, items))
      .observeOn(schedulers.main())
      .subscribe(
        pair -> onItemsLoaded(pair),
        err -> ignoreErrorA(err)
      );
  }

  private static boolean isNotSameId(String id, Ticket ticket) {
    return !id.equals(ticket.getId());
  }

  private static Pair pairOf(SelectableTicketSummary current, List<SelectableTicketSummary> items) {
    return new Pair<>(current, items);
  }

  private void onItemsLoaded(Pair<SelectableTicketSummary, List<SelectableTicketSummary>> pair) {

    selectedTicket.postValue(pair.first);
    showItems(pair.second);
  }

  private SingleSource<List<SelectableTicketSummary>> loadItemsAfter(Boolean result) {
    return buildTicketItems();
  }

  /**
   * Returns true only so the chain has a value to pass on.
   */
  private synchronized Boolean storeTickets(List<Ticket> list) {
    tickets = list;
    return true;
  }

  private Single<List<Ticket>> filterOutTicket(String id) {
    List<Ticket> remaining = ticketsSnapshot();

    // && binds tighter than ||. The short-cut covers an empty list, or a single ticket that passes
    // the == check, and returns a new empty list.
    if (remaining.size() == 0 || remaining.size() == 1 && remaining.get(0).getId() == id) {

      return Single.just(new ArrayList<>(Collections.emptyList()));
    }

    // Keeps the order and drops every ticket whose id equals the argument.
    return Observable.fromIterable(remaining)
      .filter(ticket -> isNotSameId(id, ticket))
      .toList();
  }

  /**
   * An empty list switches loading to false and a non-empty one to true. The call is skipped when
   * loading.getValue() already agrees.
   */
  private void showItems(List<SelectableTicketSummary> items) {

    if (items.size() == 0) {

      if (loading.getValue()) {
        loading.postValue(false);
      }
    } else if (!loading.getValue()) {
      loading.postValue(true);
    }

    // The items are posted whether or not loading changed.
    ticketItems.postValue(items);
  }

  /**
   * Errors from loadItems end here without posting anything.
   */
  private static void ignoreErrorA(Throwable error) {
  }

  private static void ignoreErrorB(Throwable error) {
  }

  private static void ignoreErrorC(Throwable error) {
  }

  /**
   * Ids of the remaining tickets come first and the current id last: current A with [B, C] gives
   * [B, C, A]. With no current ticket, only the remaining ids are sent. The list is built on the
   * calling thread and posted on the main scheduler.
   */
  public void loadTicketIds() {
    Observable.fromIterable(ticketsSnapshot())
      .map(ticket -> getTicketId(ticket))
      .toList()
      .map(list -> addCurrentIdToList(list))
      .observeOn(schedulers.main())
      .subscribe(list -> postTicketList(list));
  }

  private void postTicketList(List<String> list) {
    eventBus.post(new StringListHolder(list));
  }

  private synchronized List<String> addCurrentIdToList(List<String> list) {
    if (currentTicket != null) {
      list.add(currentTicket.getId());
    }
    return list;
  }

  private static String getTicketId(Ticket ticket) {

    return ticket.getId();
  }

  /**
   * Both fields are read under the lock, so the posted pair comes from one state.
   */
  public synchronized void sendTicketList() {
    eventBus.post(new TicketWithList(currentTicket, tickets));
  }
}
