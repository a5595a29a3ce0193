/*
 * Loads the scenarios that can run on a set of tickets, offers a case-insensitive name search over
 * them, and runs the chosen one against all the given ticket ids. Loading starts in the
 * constructor, and results land in allScenarios, which is the search source, while
 * filteredScenarios holds what the list should show. Selecting an item only posts a confirmation
 * event on the EventBus. executeScenario then reports progress, success and failure through
 * further bus posts and the events stream. Every subscription goes into one CompositeDisposable
 * that onCleared disposes.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.presentation.common.IndexHolder;
import com.dorvalin.ralrolor.backend.Scenario;
import com.dorvalin.ralrolor.backend.scenario.ScenarioUseCase;

import app.settings.ScenarioItem;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideProgress;
import app.ticket.state.NumberHolder;
import app.ticket.state.ScenarioSelection;

import java.util.ArrayList;
import java.util.List;

import app.errors.ErrorMessage;
import com.bralelio.errors.FdError;

import io.reactivex.Observable;
import io.reactivex.Single;

import livedata.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;

import com.dorvalin.rx.scheduler.SchedulerProvider;

public class ScenarioViewModel extends ViewModel
    implements ScenarioItem.ScenarioListener {

  private final Context context;
  private final EventBus eventBus;
  /**
   * Ticket ids that every executed scenario is applied to, fixed for the life of this model.
   */
  private final List<String> ticketIds;
  private final SchedulerProvider schedulers;
  /**
   * Full unfiltered list, mutated in place because the field is final; onScenariosLoaded replaces
   * its contents on each load.
   */
  private final List<ScenarioItem> allScenarios;
  public final MutableLiveData<List<ScenarioItem>> filteredScenarios;
  public final MutableLiveData<Boolean> loading;
  public final MutableLiveData<FdError> error;
  private final ScenarioUseCase scenarioUseCase;
  private io.reactivex.disposables.CompositeDisposable disposables;
  /**
   * One-shot error messages from scenario execution, kept separate from the load and search errors
   * posted to error.
   */
  private final SingleLiveEvent<ErrorMessage> events;

  private void onExecuteSuccess() {
    eventBus.post(new IndexHolder(R.string.scenario_execution_success));
    eventBus.post(new HideProgress());
  }

  /**
   * postValue is used because execution callbacks may run off the main thread; the progress
   * indicator is hidden on the failure path as well as on success.
   */
  private void onExecuteError(Throwable error) {
    events.postValue(CrashReporter.reportError(error));
    eventBus.post(new HideProgress());
  }

  /**
   * Case-insensitive substring match on scenario names that keeps the original order; for example,
   * the query "esc" matches "Escalate" and "Rescue". It reads allScenarios directly, so it
   * reflects whatever the last load stored.
   */
  private List<ScenarioItem> filterScenarios(String query) {
    String searchQuery = query.toLowerCase();
    List<ScenarioItem> matchingScenarios = new ArrayList<>();

    for (ScenarioItem scenarioItem : allScenarios) {
      String matchCandidate = scenarioItem.getScenario().getName().toLowerCase();
      if (matchCandidate.contains(searchQuery)) {
        matchingScenarios.add(scenarioItem);
      }
    }
    return matchingScenarios;
  }

  private void onScenariosLoaded(List<ScenarioItem> scenarios) {
    loading.postValue(false);
    allScenarios.clear();
    allScenarios.addAll(scenarios);
    filteredScenarios.postValue(scenarios);
  }

  private void onLoadError(Throwable e) {
    error.postValue(CrashReporter.reportNonFatal(context, e));
    loading.postValue(false);
  }

  /**
   * Posts an FdError built with true and no cause into error rather than touching loading; refresh
   * calls this before reloading.
   */
  private void showLoading() {
    error.postValue(new FdError(true, null));
  }

  /**
   * Wraps each Scenario in a ScenarioItem, keeping list order; an empty input gives an empty list.
   */
  private Single<List<ScenarioItem>> toItems(List<Scenario> scenarios) {
    return Observable.fromIterable(scenarios).map(ScenarioViewModel::wrapScenario).toList();
  }

  private void loadScenarios() {
    loading.postValue(true);
    // Result handlers run on the main-thread scheduler; no subscribeOn is set here, so the fetch
    // runs wherever getScenarioList places it.
    disposables.add(scenarioUseCase.getScenarioList()
        .flatMap(this::toItems)
        .observeOn(schedulers.mainThread())
        .subscribe(this::onScenariosLoaded, this::onLoadError));
  }

  private Single<List<ScenarioItem>> searchScenarios(String query) {
    // No subscribeOn is applied, so the filtering runs on the subscribing thread, which is the
    // caller of onSearchQueryChanged.
    return Single.fromCallable(() -> filterScenarios(query));
  }

  private void onSearchResults(List<ScenarioItem> scenarios) {
    loading.postValue(false);
    filteredScenarios.postValue(scenarios);
  }

  private void onSearchError(Throwable e) {
    loading.postValue(false);
    error.postValue(CrashReporter.reportNonFatal(context, e));
  }

  private static void ignoreError(Throwable throwable) {

  }

  private static ScenarioItem wrapScenario(Scenario scenario) {
    return new ScenarioItem(scenario);
  }

  public ScenarioViewModel(
      Context context, EventBus eventBus, List<String> ticketIds, SchedulerProvider schedulers,
      ScenarioUseCase scenarioUseCase) {
    this.context = context;
    this.eventBus = eventBus;
    this.ticketIds = ticketIds;
    this.schedulers = schedulers;
    this.allScenarios = new ArrayList<>();
    this.filteredScenarios = new MutableLiveData<>();
    this.loading = new MutableLiveData<>();
    this.error = new MutableLiveData<>();
    this.disposables = new io.reactivex.disposables.CompositeDisposable();
    this.events = new SingleLiveEvent<>();
    this.scenarioUseCase = scenarioUseCase;
    loadScenarios();
  }

  public LiveData<ErrorMessage> getEvents() {
    return events;
  }

  @Override
  protected void onCleared() {
    disposables.dispose();
    super.onCleared();
  }

  public void refresh() {
    showLoading();
    loadScenarios();
  }

  @Override
  public void onScenarioSelected(ScenarioItem scenario) {
    eventBus.post(
        new ScenarioSelection(R.string.scenario_execution_confirmation, scenario.getScenario()));
  }

  /**
   * A blank query (after trimming) restores the full list without touching loading; otherwise
   * loading is shown and the trimmed query is filtered until results arrive. A null query throws
   * on trim.
   */
  public void onSearchQueryChanged(String query) {
    if (filteredScenarios != null) {
      if (TextUtils.isEmpty(query.trim())) {
        disposables.add(Single.just(allScenarios).observeOn(schedulers.mainThread())
            .subscribe(filteredScenarios::setValue, ScenarioViewModel::ignoreError));
      } else {
        loading.setValue(true);
        disposables.add(searchScenarios(query.trim()).observeOn(schedulers.mainThread())
            .subscribe(this::onSearchResults, this::onSearchError));
      }
    }
  }

  /**
   * Shows progress first, then runs the scenario on the io scheduler; completion and error
   * callbacks are not moved back to the main thread.
   */
  public void executeScenario(Scenario scenario) {
    eventBus.post(new NumberHolder(R.string.scenario_execution_progress));
    disposables.add(scenarioUseCase.executeScenario(scenario.getId(), ticketIds).subscribeOn(schedulers.io())
        .subscribe(this::onExecuteSuccess, this::onExecuteError));
  }

  public static class Factory implements ViewModelProvider.Factory {

    private final Context context;
    private final EventBus eventBus;
    private final List<String> ticketIds;
    private final SchedulerProvider schedulers;
    private final ScenarioUseCase scenarioUseCase;

    public Factory(
        Context context, EventBus eventBus, List<String> ticketIds,
        SchedulerProvider schedulers, ScenarioUseCase scenarioUseCase) {
      this.context = context;
      this.eventBus = eventBus;
      this.ticketIds = ticketIds;
      this.schedulers = schedulers;
      this.scenarioUseCase = scenarioUseCase;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // isAssignableFrom also accepts supertypes, so asking for ViewModel itself yields this
      // model; any unrelated class throws.
      if (modelClass.isAssignableFrom(ScenarioViewModel.class)) {
        //noinspection unchecked
        return (T) new ScenarioViewModel(context, eventBus, ticketIds, schedulers,
            scenarioUseCase);
      }
      throw new IllegalArgumentException("Unknown class name");
    }
  }

  public ScenarioItem.ScenarioListener getClickListener() {
    return this;
  }
}
