/*
 * Fills the dependency fields of a TicketTimeEntryListActivity from eleven Providers captured at
 * construction. injectMembers pulls one value from each provider and writes it into the activity.
 * The first five go through LoggedInBaseActivity_MembersInjector's static setters for the
 * inherited members, and the other six go through this class's own static setters. Those setters
 * are public, so any single field can also be set directly without a Provider, for example from a
 * test. The only state held is the set of providers, so one injector can serve many activity
 * instances.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.TimeLogSwipeAdapter;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTimeEntryUiState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketTimeEntryListActivity_MembersInjector implements MembersInjector<TicketTimeEntryListActivity> {
  // Each provider field is final and assigned once in the constructor. None is null-checked here,
  // so a null Provider only fails when injectMembers calls get() on it.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PeriodicSyncHelper> periodicSyncHelperProvider;

  private final Provider<MarketplaceStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<TicketTimeEntryUiState> listStateProvider;

  private final Provider<ProgressUiState> progressUiStateProvider;

  private final Provider<ErrorUiState> errorUiStateProvider;

  private final Provider<AgentType> agentTypeProvider;

  private final Provider<TimeLogSwipeAdapter> sectionAdapterProvider;

  // Every parameter is a Provider of a distinct type, so swapping two arguments in a call is a
  // compile error rather than a silent miswiring.
  public TicketTimeEntryListActivity_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PeriodicSyncHelper> periodicSyncHelperProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketTimeEntryUiState> listStateProvider,
      Provider<ProgressUiState> progressUiStateProvider,
      Provider<ErrorUiState> errorUiStateProvider,
      Provider<AgentType> agentTypeProvider,
      Provider<TimeLogSwipeAdapter> sectionAdapterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.factoryProvider = factoryProvider;
    this.listStateProvider = listStateProvider;
    this.progressUiStateProvider = progressUiStateProvider;
    this.errorUiStateProvider = errorUiStateProvider;
    this.agentTypeProvider = agentTypeProvider;
    this.sectionAdapterProvider = sectionAdapterProvider;
  }

  // Returns the same injector the constructor builds, typed as the MembersInjector interface so
  // callers depend only on injectMembers.
  public static MembersInjector<TicketTimeEntryListActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PeriodicSyncHelper> periodicSyncHelperProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketTimeEntryUiState> listStateProvider,
      Provider<ProgressUiState> progressUiStateProvider,
      Provider<ErrorUiState> errorUiStateProvider,
      Provider<AgentType> agentTypeProvider,
      Provider<TimeLogSwipeAdapter> sectionAdapterProvider) {
    return new TicketTimeEntryListActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, factoryProvider, listStateProvider, progressUiStateProvider, errorUiStateProvider, agentTypeProvider, sectionAdapterProvider);
  }

  // Inherited members are written before the activity's own. get() is called once per field per
  // injection, so whether a field receives a fresh or a shared object is decided by its provider,
  // not here. If any get() throws, every field after it stays unassigned.
  @Override
  public void injectMembers(TicketTimeEntryListActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // From here on, values land on fields declared for TicketTimeEntryListActivity rather than on
    // the base activity.
    injectFactory(instance, factoryProvider.get());
    injectListState(instance, listStateProvider.get());
    injectProgressUiState(instance, progressUiStateProvider.get());
    injectErrorUiState(instance, errorUiStateProvider.get());
    injectAgentType(instance, agentTypeProvider.get());
    injectSectionAdapter(instance, sectionAdapterProvider.get());
  }

  // Writes straight into the field, so that field must be visible from this package. A null
  // argument is stored as is.
  public static void injectFactory(TicketTimeEntryListActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectListState(TicketTimeEntryListActivity instance,
      TicketTimeEntryUiState listState) {
    instance.listState = listState;
  }

  public static void injectProgressUiState(TicketTimeEntryListActivity instance,
      ProgressUiState progressUiState) {
    instance.progressUiState = progressUiState;
  }

  public static void injectErrorUiState(TicketTimeEntryListActivity instance,
      ErrorUiState errorUiState) {
    instance.errorUiState = errorUiState;
  }

  public static void injectAgentType(TicketTimeEntryListActivity instance, AgentType agentType) {
    instance.agentType = agentType;
  }

  // Uses the same direct assignment as the setters above, so calling it again replaces the adapter
  // already held.
  public static void injectSectionAdapter(TicketTimeEntryListActivity instance,
      TimeLogSwipeAdapter sectionAdapter) {
    instance.sectionAdapter = sectionAdapter;
  }
}
