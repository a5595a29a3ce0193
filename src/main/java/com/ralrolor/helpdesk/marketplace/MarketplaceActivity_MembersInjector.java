/*
 * Injects a MarketplaceActivity's dependencies for Dagger. It holds one Provider per dependency,
 * and injectMembers takes one value from each and writes it into the activity. Five values go
 * through the static setters of LoggedInBaseActivity_MembersInjector. The FdClient goes through
 * this class's own injectClient. create is a static factory that returns a new injector over the
 * same six providers.
 */
package com.ralrolor.helpdesk.marketplace;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketplaceActivity_MembersInjector implements MembersInjector<MarketplaceActivity> {
  /**
   * Providers are only stored here and are queried inside injectMembers, so values are fetched at
   * injection time rather than when the injector is built.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies a ConnectionListener, which injectMembers passes to injectPeriodicSyncHelper even
   * though the type and the names differ.
   */
  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<FdClient> clientProvider;

  public MarketplaceActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<FdClient> clientProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<MarketplaceActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<FdClient> clientProvider) {
    return new MarketplaceActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, clientProvider);
  }

  @Override
  public void injectMembers(MarketplaceActivity instance) {
    // The five base-class setters run first and the activity's own client field is set last. The
    // constructor does not check for null, so a null provider only fails here, with
    // NullPointerException.
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectClient(instance, clientProvider.get());
  }

  /**
   * Assigns the field directly, so MarketplaceActivity.client must be non-private and visible from
   * this package.
   */
  public static void injectClient(MarketplaceActivity instance, FdClient client) {
    instance.client = client;
  }
}
