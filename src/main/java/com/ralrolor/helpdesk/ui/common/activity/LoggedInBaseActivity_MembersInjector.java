package com.ralrolor.helpdesk.ui.common.activity;

import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserSession;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the five fields LoggedInBaseActivity needs. Subclass injectors call the static inject
 * methods here, so any change to these fields also changes how AttachmentActivity is injected.
 */
public final class LoggedInBaseActivity_MembersInjector implements MembersInjector<LoggedInBaseActivity> {
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PeriodicSyncHelper> periodicSyncHelperProvider;

  private final Provider<MarketplaceStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  public LoggedInBaseActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PeriodicSyncHelper> periodicSyncHelperProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
  }

  public static MembersInjector<LoggedInBaseActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<PeriodicSyncHelper> periodicSyncHelperProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider) {
    return new LoggedInBaseActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider);
  }

  @Override
  public void injectMembers(LoggedInBaseActivity instance) {
    // Each provider is read once per call, in a fixed order. Repeated injection replaces the
    // fields with whatever the providers return then.
    injectUserManager(instance, userManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
  }

  /**
   * This is static so other injectors can reuse it without an instance. It writes the field
   * directly, so userManager and its siblings must not become private.
   */
  public static void injectUserManager(LoggedInBaseActivity instance, UserSession userManager) {
    instance.userManager = userManager;
  }

  public static void injectSchedulerProvider(LoggedInBaseActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectPeriodicSyncHelper(LoggedInBaseActivity instance,
      PeriodicSyncHelper periodicSyncHelper) {
    instance.periodicSyncHelper = periodicSyncHelper;
  }

  public static void injectMarketplaceStore(LoggedInBaseActivity instance,
      MarketplaceStore marketplaceStore) {
    instance.marketplaceStore = marketplaceStore;
  }

  public static void injectCachedWebViewStore(LoggedInBaseActivity instance,
      CachedWebViewStore cachedWebViewStore) {
    instance.cachedWebViewStore = cachedWebViewStore;
  }
}
