/*
 * Fills the fields of a TicketScenarioActivity from eleven javax.inject providers that are handed
 * to the constructor or to create. None is read until injectMembers, which calls each provider's
 * get() once in a fixed order. The first five values go into fields of the logged-in base activity
 * through that class's injector helpers. The next six go into the activity's own fields through
 * the static inject methods here: adapter, view-model factory, scenario picker state,
 * ObservableFlag, ErrorUiState and event bus. Several of these helpers write to activity fields
 * whose names differ from the parameter names they take.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import app.settings.ScenarioPickerState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketScenarioListAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only the eleven final provider fields, so a single instance can inject many
 * TicketScenarioActivity objects.
 */
public final class TicketScenarioActivity_MembersInjector implements MembersInjector<TicketScenarioActivity> {
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<TicketScenarioListAdapter> adapterProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * The listStateProvider, progressUiStateProvider and errorUiStateProvider fields supply the
   * values that end up in scenarioPickerState, observableFlag and errorState respectively.
   */
  private final Provider<ScenarioPickerState> listStateProvider;

  private final Provider<ObservableFlag> progressUiStateProvider;

  private final Provider<ErrorUiState> errorUiStateProvider;

  private final Provider<EventBus> eventBusProvider;

  public TicketScenarioActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<TicketScenarioListAdapter> adapterProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ScenarioPickerState> listStateProvider,
      Provider<ObservableFlag> progressUiStateProvider, Provider<ErrorUiState> errorUiStateProvider,
      Provider<EventBus> eventBusProvider) {
    // Each provider is stored as given; a null one is accepted and only fails with a
    // NullPointerException once injectMembers calls its get().
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.adapterProvider = adapterProvider;
    this.factoryProvider = factoryProvider;
    this.listStateProvider = listStateProvider;
    this.progressUiStateProvider = progressUiStateProvider;
    this.errorUiStateProvider = errorUiStateProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<TicketScenarioActivity> create(
      Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<TicketScenarioListAdapter> adapterProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ScenarioPickerState> listStateProvider,
      Provider<ObservableFlag> progressUiStateProvider,
      Provider<ErrorUiState> errorUiStateProvider, Provider<EventBus> eventBusProvider) {
    // Passes the arguments to the constructor in order; all eleven Provider type arguments are
    // different, so any swapped pair is rejected at compile time.
    return new TicketScenarioActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, adapterProvider,
        factoryProvider, listStateProvider, progressUiStateProvider, errorUiStateProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(TicketScenarioActivity instance) {
    // Base-activity fields are filled first by LoggedInBaseActivity_MembersInjector's helpers; on
    // each call every provider's get() runs once, so a repeated injection replaces all eleven
    // fields.
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // The activity's own six fields follow; each helper performs a single assignment and reads no
    // other field, so the written values do not depend on this order.
    injectAdapter(instance, adapterProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectListState(instance, listStateProvider.get());
    injectProgressUiState(instance, progressUiStateProvider.get());
    injectErrorUiState(instance, errorUiStateProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Injects the {@code adapter} property of the {@code TicketScenarioActivity}.
   * @param ticketScenarioActivity TicketScenarioActivity instance.
   * @param adapter          TicketScenarioListAdapter instance.
   */
  public static void injectAdapter(TicketScenarioActivity ticketScenarioActivity,
      TicketScenarioListAdapter adapter) {
    // Direct write to the activity's adapter field, which must be visible from this package; a
    // null adapter is stored unchecked.
    ticketScenarioActivity.adapter = adapter;
  }

  /**
   * Injects the {@code factory} property of the {@code TicketScenarioActivity}.
   * @param ticketScenarioActivity TicketScenarioActivity instance.
   * @param factory          ViewModelProvider.Factory instance.
   */
  public static void injectFactory(TicketScenarioActivity ticketScenarioActivity,
      ViewModelProvider.Factory factory) {
    ticketScenarioActivity.viewModelFactory = factory;
  }

  /**
   * Injects the {@code listState} property of the {@code TicketScenarioActivity}.
   * @param ticketScenarioActivity TicketScenarioActivity instance.
   * @param listState        ScenarioPickerState instance.
   */
  public static void injectListState(TicketScenarioActivity ticketScenarioActivity,
      ScenarioPickerState listState) {
    // The value passed as listState is stored in the activity's scenarioPickerState field.
    ticketScenarioActivity.scenarioPickerState = listState;
  }

  /**
   * Injects the {@code progressUiState} property of the {@code TicketScenarioActivity}.
   * @param ticketScenarioActivity TicketScenarioActivity instance.
   * @param progressUiState  ObservableFlag instance.
   */
  public static void injectProgressUiState(TicketScenarioActivity ticketScenarioActivity,
      ObservableFlag progressUiState) {
    // The value passed as progressUiState is stored in the activity's observableFlag field.
    ticketScenarioActivity.observableFlag = progressUiState;
  }

  /**
   * Injects the {@code errorUiState} property of the {@code TicketScenarioActivity}.
   * @param ticketScenarioActivity TicketScenarioActivity instance.
   * @param errorUiState     ErrorUiState instance.
   */
  public static void injectErrorUiState(TicketScenarioActivity ticketScenarioActivity,
      ErrorUiState errorUiState) {
    // The value passed as errorUiState is stored in the activity's errorState field.
    ticketScenarioActivity.errorState = errorUiState;
  }

  /**
   * Injects the {@code eventBus} property of the {@code TicketScenarioActivity}.
   * @param ticketScenarioActivity TicketScenarioActivity instance.
   * @param eventBus         EventBus instance.
   */
  public static void injectEventBus(TicketScenarioActivity ticketScenarioActivity,
      EventBus eventBus) {
    // The event bus is stored in the activity's eventBusRegistry field, not in a field named
    // eventBus.
    ticketScenarioActivity.eventBusRegistry = eventBus;
  }
}
