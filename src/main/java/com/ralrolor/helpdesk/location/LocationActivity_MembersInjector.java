/*
 * Applies Dagger member injection to a LocationAwareActivity. It holds one Provider per
 * dependency. Each injectMembers call runs get() on every provider, in a fixed order, and writes
 * each result into the activity. Providers are only stored at construction and are not called
 * until injection.
 */
package com.ralrolor.helpdesk.location;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import app.location.LocationAwareActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets LocationAwareActivity's injected fields. Five of them belong to LoggedInBaseActivity and go
 * through its injector; only eventBus is set here directly.
 */
public final class LocationActivity_MembersInjector implements MembersInjector<LocationAwareActivity> {
  /**
   * Supplies the UserSession that goes to injectUserManager.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the ConnectionListener that goes to injectPeriodicSyncHelper.
   */
  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Providers are stored without being called or checked; any failure or null shows up only when
   * injectMembers runs.
   */
  public LocationActivity_MembersInjector(
      Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<EventBus> eventBusProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * A static factory with the same effect as the constructor.
   */
  public static MembersInjector<LocationAwareActivity> create(
      Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<EventBus> eventBusProvider) {
    return new LocationActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(LocationAwareActivity instance) {
    // Each get() runs just before its value is assigned. If one provider throws, the fields after
    // it stay unset. The base-class fields are set before eventBus.
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the field directly, so eventBus must not be private in LocationAwareActivity. It can be
   * called on its own without the other providers.
   */
  public static void injectEventBus(LocationAwareActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
