/*
 * Injects nine dependencies into a CannedResponseListActivity. Five inherited fields are set
 * through LoggedInBaseActivity_MembersInjector, and then the view-model factory, event bus,
 * CannedResponseListAdapter and error state are set directly. The constructor and create only hold
 * the providers: nothing is fetched until injectMembers runs, and then each provider is asked
 * exactly once, in field order.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CannedResponseListActivity_MembersInjector implements MembersInjector<CannedResponseListActivity> {
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the object stored in the activity's adapter field. Whether it is a new instance per
   * activity depends on how CannedResponseListAdapter is bound.
   */
  private final Provider<CannedResponseListAdapter> adapterProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  /**
   * Positional constructor in which each Provider type argument is distinct, so two arguments
   * cannot be swapped without a compile error.
   */
  public CannedResponseListActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider,
      Provider<CannedResponseListAdapter> adapterProvider,
      Provider<ErrorUiState> errorStateProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.factoryProvider = factoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.adapterProvider = adapterProvider;
    this.errorStateProvider = errorStateProvider;
  }

  public static MembersInjector<CannedResponseListActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider,
      Provider<CannedResponseListAdapter> adapterProvider,
      Provider<ErrorUiState> errorStateProvider) {
    return new CannedResponseListActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, factoryProvider, eventBusProvider, adapterProvider, errorStateProvider);
  }

  /**
   * Values are fetched here rather than at construction, so each provider is only consulted when
   * an activity is actually injected.
   */
  @Override
  public void injectMembers(CannedResponseListActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // The fields this activity declares follow the inherited ones. If a get() call throws, the
    // fields already set stay set and those after it are left unchanged.
    injectFactory(instance, factoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectErrorState(instance, errorStateProvider.get());
  }

  public static void injectFactory(CannedResponseListActivity instance,
      ViewModelProvider.Factory factory) {
    // injectFactory writes to viewModelFactory, not to a field named factory. That field must not
    // be private, since it is set from this class.
    instance.viewModelFactory = factory;
  }

  public static void injectEventBus(CannedResponseListActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAdapter(CannedResponseListActivity instance,
      CannedResponseListAdapter adapter) {
    // Stores the provider's adapter as is, with no null check.
    instance.adapter = adapter;
  }

  public static void injectErrorState(CannedResponseListActivity instance,
      ErrorUiState errorState) {
    // Uses the same direct assignment as the other injectors, so errorState must stay reachable
    // from this package.
    instance.errorState = errorState;
  }
}
