/*
 * Populates the dependency fields of a TicketDueDateActivity as a Dagger MembersInjector. Nine
 * Provider handles are held from construction, and get() is called on each only when injectMembers
 * runs. Five results go to base-activity fields via LoggedInBaseActivity_MembersInjector. Four go
 * through the static setters here: the event bus, the view-model factory, a
 * TicketDueDateListAdapter stored as dueDateAdapter, and a TimeSheetListState stored as listState.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import app.settings.TimeSheetListState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDueDateListAdapter;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketDueDateActivity_MembersInjector implements MembersInjector<TicketDueDateActivity> {
  /**
   * The first five handles feed the base activity; their names follow the base setters, not their
   * types.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Supplies the adapter that injectAdapter assigns to the activity's dueDateAdapter field.
   */
  private final Provider<TicketDueDateListAdapter> adapterProvider;

  /**
   * Supplies a TimeSheetListState, which the activity holds in listState.
   */
  private final Provider<TimeSheetListState> listUiStateProvider;

  /**
   * Stores the handles only, so no dependency exists until injectMembers is called.
   */
  public TicketDueDateActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketDueDateListAdapter> adapterProvider,
      Provider<TimeSheetListState> listUiStateProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.adapterProvider = adapterProvider;
    this.listUiStateProvider = listUiStateProvider;
  }

  /**
   * Passes the nine providers to the constructor unchanged and in the same order. Each type
   * differs, so a reordering cannot compile.
   */
  public static MembersInjector<TicketDueDateActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketDueDateListAdapter> adapterProvider,
      Provider<TimeSheetListState> listUiStateProvider) {
    return new TicketDueDateActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider, factoryProvider, adapterProvider, listUiStateProvider);
  }

  @Override
  public void injectMembers(TicketDueDateActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // The list state is assigned last, after the adapter.
    injectListUiState(instance, listUiStateProvider.get());
  }

  public static void injectEventBus(TicketDueDateActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFactory(TicketDueDateActivity instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * The field name on the activity differs from the setter name: the adapter is stored as
   * dueDateAdapter.
   */
  public static void injectAdapter(TicketDueDateActivity instance, TicketDueDateListAdapter adapter) {
    instance.dueDateAdapter = adapter;
  }

  /**
   * Writes the package-visible listState field directly and can be called on its own.
   */
  public static void injectListUiState(TicketDueDateActivity instance,
      TimeSheetListState listUiState) {
    instance.listState = listUiState;
  }
}
