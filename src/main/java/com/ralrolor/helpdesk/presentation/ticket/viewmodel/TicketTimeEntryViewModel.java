/*
 * Shows the time log of one ticket and keeps running timers ticking between server refreshes. The
 * constructor registers with the shared TimeKeeper and fetches entries; each fetch posts the
 * formatted total and the entry list, then starts a TimeKeeper timer for every entry marked
 * running. TimeKeeper calls onTick, which updates the matching row in the entries adapter and
 * advances a locally kept total by one. Deleting and toggling go to the server through FdClient
 * and report back via loading, state, swipeActions and updatedEntry, and toggling also stops all
 * timers and fetches again. onCleared stops the timers and unregisters.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.presentation.ticket.TimeKeeper;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.TimeEntry;
import com.dorvalin.ralrolor.backend.TimeEntryList;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.datetime.DateUtils;
import com.bralelio.errors.FdError;
import app.ticketdetail.TimeLogItem;
import ticket.detail.TimeLogAdapter;

import com.dorvalin.rx.scheduler.SchedulerProvider;
import kotlin.Pair;

import io.reactivex.Observable;
import io.reactivex.Single;

import livedata.SingleLiveEvent;

public class TicketTimeEntryViewModel extends ViewModel
    implements TimeKeeper.TimerListener {

  private final String ticketId;
  private final String agentId;
  private final FdClient fdClient;
  private final Context context;
  public final MutableLiveData<List<TimeEntry>> timeEntries;
  public final MutableLiveData<String> totalTimeSpent;
  public final MutableLiveData<Boolean> loading;
  public final MutableLiveData<FdError> state;
  private final SchedulerProvider schedulers;
  /**
   * Pairs of adapter index and changed item, posted on each tick so the view can refresh a single
   * row.
   */
  private MutableLiveData<Pair<Integer, TimeLogItem>> updates;
  private io.reactivex.disposables.CompositeDisposable disposables;
  /**
   * Must line up by index with the entries adapter, because onTick addresses this list with an
   * index found in entries and throws if the list is shorter.
   */
  private List<TimeLogItem> runningEntries;
  private List<TimeLogItem> pendingEntries;
  private final MutableLiveData<TimeLogItem> updatedEntry;
  private final TimeLogAdapter entries;
  private final TimeLogAdapter deletedEntries;
  /**
   * Running total in seconds; zero means it has not yet been parsed from totalTimeSpent, so the
   * next tick parses it again. Each fresh load resets it to zero.
   */
  private long totalTime = 0;
  private SingleLiveEvent<SwipeActions> swipeActions;
  private boolean editing = false;
  private boolean includeDeleted;

  public enum SwipeActions {
    ON_START, ON_STOP, ON_EDIT, ON_DELETE
  }

  private TicketTimeEntryViewModel(
      Context context, SchedulerProvider schedulers, String ticketId, TimeLogAdapter entries,
      TimeLogAdapter deletedEntries, String agentId, boolean includeDeleted, FdClient fdClient) {
    this.context = context;
    this.ticketId = ticketId;
    this.schedulers = schedulers;
    this.timeEntries = new MutableLiveData<>();
    this.totalTimeSpent = new MutableLiveData<>();
    this.loading = new MutableLiveData<>();
    this.state = new MutableLiveData<>();
    this.updates = new MutableLiveData<>();
    this.disposables = new io.reactivex.disposables.CompositeDisposable();
    this.runningEntries = new ArrayList<>();
    this.pendingEntries = new ArrayList<>();
    this.updatedEntry = new MutableLiveData<>();
    this.entries = entries;
    this.deletedEntries = deletedEntries;
    this.swipeActions = new SingleLiveEvent<>();
    this.agentId = agentId;
    this.includeDeleted = includeDeleted;
    this.fdClient = fdClient;
    registerAndLoad();
  }

  private void registerAndLoad() {
    TimeKeeper.INSTANCE.addListener(this);
    loadTimeEntries(true);
  }

  /**
   * Loading is only shown for initial loads; reloads with init false leave the indicator alone.
   * postValue makes this callable from any thread.
   */
  private void setLoading(boolean init, boolean loading) {
    if (init) {
      this.loading.postValue(loading);
    }
  }

  private void showLoadingOnSubscribe(boolean init, io.reactivex.disposables.Disposable s) {
    setLoading(init, true);
  }

  private void hideLoadingOnComplete(
      boolean init, Pair<String, List<TimeEntry>> p) {
    setLoading(init, false);
  }

  private void hideLoadingOnError(boolean init, Throwable e) {
    setLoading(init, false);
  }

  /**
   * Resetting totalTime makes the next tick start from the server's new total instead of
   * continuing the old local count.
   */
  private void onEntriesLoaded(Pair<String, List<TimeEntry>> pair) {
    totalTimeSpent.postValue(pair.getFirst());
    timeEntries.postValue(pair.getSecond());
    if (pair.getSecond() != null) resumeRunningTimers(pair.getSecond());
    this.totalTime = 0L;
  }

  private void showFetchError(Throwable error) {
    state.postValue(CrashReporter.reportNonFatal(context, error));
  }

  /**
   * flatMap turns the response into a pair of the formatted total and the entries. The success and
   * error hooks sit after observeOn, so they run on the main-thread scheduler, and init decides
   * whether they touch loading.
   */
  public void loadTimeEntries(boolean init) {
    disposables.add(fdClient.getTimeEntries(ticketId, includeDeleted)
        .flatMap(this::toEntryGroups)
        .observeOn(schedulers.mainThread())
        .doOnSubscribe(d -> showLoadingOnSubscribe(init, d))
        .doOnSuccess(p -> hideLoadingOnComplete(init, p))
        .doOnError(e -> hideLoadingOnError(init, e))
        .subscribe(p -> onEntriesLoaded(p), error -> showFetchError(error)));
  }

  private void showLoadingOnDelete(io.reactivex.disposables.Disposable disposable) {
    setLoading(true, true);
  }

  private void onDeleted() {
    setLoading(true, false);
    swipeActions.postValue(SwipeActions.ON_DELETE);
  }

  private void hideLoadingOnDeleteError(Throwable e) {
    setLoading(true, false);
  }

  private void removeEntry(TimeLogItem timeEntry) {
    publishEntry(timeEntry);
  }

  private void showDeleteError(Throwable e) {
    state.postValue(CrashReporter.reportNonFatal(context, e));
  }

  /**
   * Runs on the io scheduler: loading is shown on subscribe, and on completion ON_DELETE is posted
   * and the removed item is published through updatedEntry. On failure, loading is hidden and the
   * error is reported to state.
   */
  public void deleteEntry(TimeLogItem timeEntry) {
    disposables.add(fdClient.deleteTimeEntry(timeEntry.getTimeEntry().getId())
        .subscribeOn(schedulers.io())
        .doOnSubscribe(d -> showLoadingOnDelete(d))
        .doOnComplete(() -> onDeleted())
        .doOnError(e -> hideLoadingOnDeleteError(e))
        .subscribe(() -> removeEntry(timeEntry), e -> showDeleteError(e)));
  }

  private void onToggled(boolean start, TimeEntry entry) {
    loading.postValue(false);
    swipeActions.postValue(start ? SwipeActions.ON_START : SwipeActions.ON_STOP);
    reloadEntries();
  }

  private void onToggleError(Throwable e) {
    state.postValue(CrashReporter.reportNonFatal(context, e));
    loading.postValue(false);
  }

  /**
   * The start flag comes from the caller and only picks ON_START or ON_STOP; the server response
   * is not consulted. On success all local timers are stopped and entries reload without the
   * loading indicator, which restarts timers for entries the server reports running.
   */
  public void toggleTimer(TimeLogItem timeEntry, boolean start) {
    loading.postValue(true);
    disposables.add(fdClient.toggleTimerState(timeEntry.getTimeEntry().getId())
        .observeOn(schedulers.mainThread())
        .subscribe(entry -> onToggled(start, entry), error -> onToggleError(error)));
  }

  private void setTotalTime(TimeEntryList totalTime) {
    totalTimeSpent.postValue(totalTime.getTotalTimeSpent());
    this.totalTime = 0;
  }

  private void showLoadError(Throwable e) {
    state.postValue(CrashReporter.reportNonFatal(context, e));
  }

  public void clearLists() {
    runningEntries.clear();
    pendingEntries.clear();
  }

  /**
   * Linear search by time entry id over the given adapter; it returns the first match, or -1 when
   * no item matches.
   */
  public int indexOfEntry(String timeEntryId, TimeLogAdapter timeEntries) {
    int index = 0;
    for (TimeLogItem item : timeEntries.getEntries()) {
      if (item.getTimeEntry().getId().equals(timeEntryId)) {
        return index;
      }
      index++;
    }
    return -1;
  }

  public String getAgentId() {
    return agentId;
  }

  public LiveData<TimeLogItem> getEntryUpdates() {
    return updatedEntry;
  }

  public LiveData<Pair<Integer, TimeLogItem>> getIndexedUpdates() {
    return updates;
  }

  public TimeLogAdapter getEntries() {
    return entries;
  }

  public List<TimeLogItem> getRunningEntries() {
    return runningEntries;
  }

  public List<TimeLogItem> getPendingEntries() {
    return pendingEntries;
  }

  public TimeLogAdapter getDeletedEntries() {
    return deletedEntries;
  }

  public SingleLiveEvent<SwipeActions> getSwipeActions() {
    return swipeActions;
  }

  public boolean isEditing() {
    return editing;
  }

  /**
   * Each tick adds exactly one second to the total regardless of the seconds argument, which only
   * sets the row's own time. For example, if totalTimeSpent parses to 600 seconds, the first tick
   * posts the formatted value of 601 and the next tick 602. requireNonNull throws if no total has
   * been loaded yet, and ticks for entries missing from the adapter are ignored.
   */
  @Override
  public void onTick(TimeLogItem timeLogItem, long seconds) {
    int index = indexOfEntry(timeLogItem.getTimeEntry().getId(), entries);
    if (index != -1) {
      this.getRunningEntries().get(index).setTimeSpentInSec(seconds);
      this.getEntries().replaceEntry(timeLogItem, index);
      updates.postValue(new Pair<>(index, timeLogItem));
      if (totalTime == 0L) {
        totalTime = DateUtils.Companion.parseDurationSeconds(
            Objects.requireNonNull(totalTimeSpent.getValue()));
      }
      totalTime = totalTime + 1L;
      totalTimeSpent.postValue(DateUtils.Companion.formatDuration(totalTime));
    }
  }

  public void refresh() {
    showInitialLoading();
    loadTimeEntries(true);
  }

  public void reloadEntries() {
    pauseTimer();
    loadTimeEntries(false);
  }

  /**
   * Keeps only fetched entries that also appear in one of the two adapters, compared by TimeEntry
   * equality, and acts only when more entries were fetched than the adapters hold. Example:
   * fetched {A, B, C} with adapters holding A and B leaves toSave as {C} and toRemove as {A, B},
   * so [A, B] is posted. The current list is cleared in place before the new one is posted.
   */
  public void dedupeEntries() {
    if (timeEntries.getValue() != null) {
      Set<TimeEntry> toSave = new LinkedHashSet<>(timeEntries.getValue());
      Set<TimeEntry> metrics = new LinkedHashSet<>();
      for (TimeLogItem entry : getEntries().getEntries()) {
        metrics.add(entry.getTimeEntry());
      }
      for (TimeLogItem entry : getDeletedEntries().getEntries()) {
        metrics.add(entry.getTimeEntry());
      }
      if (toSave.size() > metrics.size()) {
        Set<TimeEntry> toRemove = new LinkedHashSet<>(toSave);
        toSave.removeAll(metrics);
        toRemove.removeAll(toSave);
        timeEntries.getValue().clear();
        timeEntries.postValue(new ArrayList<>(toRemove));
      }
    }
  }

  /**
   * Posts an FdError built with true and no cause into state before a full refresh.
   */
  private void showInitialLoading() {
    state.postValue(new FdError(true, null));
  }

  public void setEditing(boolean editing) {
    this.editing = editing;
  }

  /**
   * Starts a timer for each entry the server marks running, wrapped with this agent's id; entries
   * that are not running are skipped.
   */
  private void resumeRunningTimers(List<TimeEntry> metrics) {
    for (TimeEntry metric : metrics) {
      if (metric.getTimeRunning() && metric.getTimeRunning()) {
        TimeKeeper.INSTANCE.startFor(new TimeLogItem(metric, agentId));
      }
    }
  }

  public void pauseTimer() {
    TimeKeeper.INSTANCE.stopAll();
  }

  /**
   * Fetches again only to refresh the total, leaving the entry list unchanged; totalTime is reset
   * so the next tick parses the new total.
   */
  public void loadEntriesOnce() {
    disposables.add(fdClient.getTimeEntries(ticketId, includeDeleted)
        .observeOn(schedulers.mainThread())
        .subscribe(this::setTotalTime, e -> showLoadError(e)));
  }

  private void publishEntry(TimeLogItem entry) {
    updatedEntry.postValue(entry);
  }

  /**
   * Copies the entries into a new list and pairs it with the formatted total; an empty entry list
   * still yields a pair.
   */
  private Single<Pair<String, List<TimeEntry>>> toEntryGroups(
      TimeEntryList time) {
    return Observable.fromIterable(time.getTimeEntries())
        .toList()
        .map(items -> combineEntries(time, items));
  }

  private static Pair<String, List<TimeEntry>> combineEntries(
      TimeEntryList time, List<TimeEntry> items) {
    return new Pair<>(time.getTotalTimeSpent(), items);
  }

  /**
   * Timers are stopped before unregistering, so no further ticks reach this model.
   */
  @Override
  protected void onCleared() {
    disposables.dispose();
    TimeKeeper.INSTANCE.stopAll();
    TimeKeeper.INSTANCE.removeListener(this);
  }

  public static class Factory implements ViewModelProvider.Factory {

    private final String ticketId;
    private final FdClient fdClient;
    private final Context context;
    private final SchedulerProvider schedulers;
    private final TimeLogAdapter entries;
    private final TimeLogAdapter deletedEntries;
    private final String agentId;
    private final boolean includeDeleted;

    public Factory(
        Context context, String ticketId, SchedulerProvider schedulers, TimeLogAdapter entries,
        TimeLogAdapter deletedEntries, String agentId, boolean includeDeleted,
        FdClient fdClient) {
      this.context = context;
      this.ticketId = ticketId;
      this.schedulers = schedulers;
      this.entries = entries;
      this.deletedEntries = deletedEntries;
      this.agentId = agentId;
      this.includeDeleted = includeDeleted;
      this.fdClient = fdClient;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // Same lookup rule as ScenarioViewModel.Factory: supertypes of this model match, and
      // anything else throws.
      if (modelClass.isAssignableFrom(TicketTimeEntryViewModel.class)) {
        //noinspection unchecked
        return (T) new TicketTimeEntryViewModel(
            context, schedulers, ticketId, entries, deletedEntries, agentId, includeDeleted,
            fdClient);
      }
      throw new IllegalArgumentException("Unknown class name");
    }
  }
}
