/*
 * Assigns the dependency fields of a TicketAddTimeEntryActivity as a Dagger MembersInjector. Nine
 * Provider handles are kept at construction time, and each is resolved with get() only when
 * injectMembers runs. The first five results go to base-activity fields through
 * LoggedInBaseActivity_MembersInjector. The remaining four go through the static setters below
 * into the activity's event bus, UI state, view-model factory and agent type fields. Unlike the
 * sibling injectors, the base dependencies here are typed UserManager, PeriodicSyncHelper and
 * MarketplaceStore.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.ticket.uistate.AddTimeEntryUiState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketAddTimeEntryActivity_MembersInjector implements MembersInjector<TicketAddTimeEntryActivity> {
  /**
   * The first five handles serve the base activity; the last four, from eventBusProvider on, serve
   * TicketAddTimeEntryActivity's own fields.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PeriodicSyncHelper> periodicSyncHelperProvider;

  private final Provider<MarketplaceStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the AddTimeEntryUiState that injectUiState stores on the activity.
   */
  private final Provider<AddTimeEntryUiState> uiStateProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Supplies the AgentType value, which is assigned as is to instance.agentType.
   */
  private final Provider<AgentType> agentTypeProvider;

  /**
   * Only stores the handles, so no dependency is created until injection.
   */
  public TicketAddTimeEntryActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PeriodicSyncHelper> periodicSyncHelperProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<AddTimeEntryUiState> uiStateProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<AgentType> agentTypeProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.uiStateProvider = uiStateProvider;
    this.factoryProvider = factoryProvider;
    this.agentTypeProvider = agentTypeProvider;
  }

  /**
   * Passes its nine arguments to the constructor in the same order. Every parameter has a distinct
   * type here, so a reordering would fail to compile rather than mix up values.
   */
  public static MembersInjector<TicketAddTimeEntryActivity> create(
      Provider<UserManager> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<PeriodicSyncHelper> periodicSyncHelperProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<AddTimeEntryUiState> uiStateProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<AgentType> agentTypeProvider) {
    return new TicketAddTimeEntryActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider, uiStateProvider, factoryProvider, agentTypeProvider);
  }

  @Override
  public void injectMembers(TicketAddTimeEntryActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // From here on the setters target fields of TicketAddTimeEntryActivity rather than the base
    // class.
    injectEventBus(instance, eventBusProvider.get());
    injectUiState(instance, uiStateProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAgentType(instance, agentTypeProvider.get());
  }

  /**
   * These static setters write package-visible fields directly and can be called one at a time
   * without an injector instance.
   */
  public static void injectEventBus(TicketAddTimeEntryActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUiState(TicketAddTimeEntryActivity instance,
      AddTimeEntryUiState uiState) {
    instance.uiState = uiState;
  }

  public static void injectFactory(TicketAddTimeEntryActivity instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * Stores the AgentType without validation. Whatever the provider returns, null included, becomes
   * the activity's agentType.
   */
  public static void injectAgentType(TicketAddTimeEntryActivity instance, AgentType agentType) {
    instance.agentType = agentType;
  }
}
