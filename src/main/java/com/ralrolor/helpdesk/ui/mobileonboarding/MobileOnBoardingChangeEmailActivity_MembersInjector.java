/*
 * Injects a MobileOnBoardingChangeEmailActivity, which takes the same five base dependencies as
 * the other logged-in activity plus an email-activation view-model factory and a UserStore. The
 * constructor and create store seven providers. injectMembers resolves them in declaration order,
 * routing the first five through LoggedInBaseActivity_MembersInjector and the last two through
 * this class's own static setters. Nothing is resolved before injectMembers, and each call
 * resolves every provider again.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.presentation.mobileonboarding.ActivateEmailViewModel;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileOnBoardingChangeEmailActivity_MembersInjector implements MembersInjector<MobileOnBoardingChangeEmailActivity> {
  /**
   * Holds a UserSession provider under a user-manager name; its value feeds the base class's
   * injectUserManager.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  /**
   * Resolved into the activity's own factory field rather than a base-class one.
   */
  private final Provider<ActivateEmailViewModel.ActivateEmailViewModelFactory> factoryProvider;

  /**
   * UserStore is also injected into DynamicLinkInterceptorActivity; here it is set last, after the
   * factory.
   */
  private final Provider<UserStore> userStoreProvider;

  public MobileOnBoardingChangeEmailActivity_MembersInjector(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ActivateEmailViewModel.ActivateEmailViewModelFactory> factoryProvider,
      Provider<UserStore> userStoreProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.factoryProvider = factoryProvider;
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * Every parameter has a distinct Provider type, so a misordered argument fails to compile rather
   * than wiring the wrong dependency.
   */
  public static MembersInjector<MobileOnBoardingChangeEmailActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ActivateEmailViewModel.ActivateEmailViewModelFactory> factoryProvider,
      Provider<UserStore> userStoreProvider) {
    return new MobileOnBoardingChangeEmailActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, factoryProvider, userStoreProvider);
  }

  /**
   * Makes seven get() calls per injection. An exception from any of them leaves the activity
   * partly injected, with the earlier fields already set.
   */
  @Override
  public void injectMembers(MobileOnBoardingChangeEmailActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectUserStore(instance, userStoreProvider.get());
  }

  public static void injectFactory(MobileOnBoardingChangeEmailActivity instance,
      ActivateEmailViewModel.ActivateEmailViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Assigns without validation, and calling it again replaces the previous store.
   */
  public static void injectUserStore(MobileOnBoardingChangeEmailActivity instance,
      UserStore userStore) {
    instance.userStore = userStore;
  }
}
