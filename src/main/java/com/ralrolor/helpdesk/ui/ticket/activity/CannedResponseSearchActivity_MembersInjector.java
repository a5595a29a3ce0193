/*
 * Injects ten dependencies into a CannedResponseSearchActivity, and two pairs among them share a
 * type: two EventBus providers and two SchedulerProvider providers. The first scheduler goes to
 * the inherited field through LoggedInBaseActivity_MembersInjector, and the second goes to the
 * activity's own schedulers field. The first bus goes to eventBus and the second to
 * globalEventBus. Because each pair is told apart only by argument position, the order passed to
 * create or to the constructor decides which instance lands in which field.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CannedResponseSearchActivity_MembersInjector implements MembersInjector<CannedResponseSearchActivity> {
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Feeds the activity's eventBus field.
   */
  private final Provider<EventBus> searchEventBusProvider;

  private final Provider<EventBus> appEventBusProvider;

  private final Provider<CannedResponseListAdapter> adapterProvider;

  /**
   * Second SchedulerProvider, stored in the activity's schedulers field; the first one goes to the
   * base class.
   */
  private final Provider<SchedulerProvider> schedulerProvider2;

  /**
   * Swapping searchEventBusProvider with appEventBusProvider, or schedulerProvider with
   * schedulerProvider2, still compiles because their types match, but each value then goes to the
   * other field.
   */
  public CannedResponseSearchActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventBus> searchEventBusProvider, Provider<EventBus> appEventBusProvider,
      Provider<CannedResponseListAdapter> adapterProvider,
      Provider<SchedulerProvider> schedulerProvider2) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.factoryProvider = factoryProvider;
    this.searchEventBusProvider = searchEventBusProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.adapterProvider = adapterProvider;
    this.schedulerProvider2 = schedulerProvider2;
  }

  public static MembersInjector<CannedResponseSearchActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventBus> searchEventBusProvider, Provider<EventBus> appEventBusProvider,
      Provider<CannedResponseListAdapter> adapterProvider,
      Provider<SchedulerProvider> schedulerProvider2) {
    return new CannedResponseSearchActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, factoryProvider, searchEventBusProvider, appEventBusProvider, adapterProvider, schedulerProvider2);
  }

  @Override
  public void injectMembers(CannedResponseSearchActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSearchEventBus(instance, searchEventBusProvider.get());
    injectAppEventBus(instance, appEventBusProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // Both scheduler providers are queried in one injection, the base-class one at the top and
    // this one last. If both are bound to one instance, the two fields hold the same object.
    injectSchedulerProvider(instance, schedulerProvider2.get());
  }

  public static void injectFactory(CannedResponseSearchActivity instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  @Named("CannedResponse")
  public static void injectSearchEventBus(CannedResponseSearchActivity instance,
      EventBus searchEventBus) {
    instance.eventBus = searchEventBus;
  }

  public static void injectAppEventBus(CannedResponseSearchActivity instance,
      EventBus appEventBus) {
    // globalEventBus holds the second EventBus provider's value. That provider carries no
    // qualifier, so it resolves to the plain EventBus binding in scope.
    instance.globalEventBus = appEventBus;
  }

  public static void injectAdapter(CannedResponseSearchActivity instance,
      CannedResponseListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * This static injectSchedulerProvider shares its name with the base injector's method, but it
   * takes a CannedResponseSearchActivity and writes schedulers, so the two never collide.
   */
  public static void injectSchedulerProvider(CannedResponseSearchActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulers = schedulerProvider;
  }
}
