/*
 * Fills the dependency fields of a CompleteOnBoardStepsActivity through Dagger's MembersInjector
 * contract. The six providers are captured once, by the constructor or create, and each
 * injectMembers call pulls one value from every provider and writes it into the activity. The
 * first five values go to fields of LoggedInBaseActivity through that class's own injector's
 * static helpers. The onboarding view-model factory is the only field this class writes itself.
 * The activity's fields stay unset until injectMembers runs.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.presentation.mobileonboarding.OnboardingViewModel;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteOnBoardStepsActivity_MembersInjector implements MembersInjector<CompleteOnBoardStepsActivity> {
  /**
   * Supplies a UserSession, which is handed to the base activity's injectUserManager whatever the
   * field name suggests.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies a ConnectionListener, which ends up in the base-class slot reached through
   * injectPeriodicSyncHelper.
   */
  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<OnboardingViewModel.OnboardingViewModelFactory> factoryProvider;

  public CompleteOnBoardStepsActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<OnboardingViewModel.OnboardingViewModelFactory> factoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Does the same as the constructor. It keeps the providers themselves, not their values, so no
   * dependency is resolved until injectMembers.
   */
  public static MembersInjector<CompleteOnBoardStepsActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<OnboardingViewModel.OnboardingViewModelFactory> factoryProvider) {
    return new CompleteOnBoardStepsActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, factoryProvider);
  }

  /**
   * Calls get() on each provider once per call, in the listed order. If one throws, fields set
   * earlier stay assigned and later ones stay unset.
   */
  @Override
  public void injectMembers(CompleteOnBoardStepsActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. A null factory is
   * stored as is.
   */
  public static void injectFactory(CompleteOnBoardStepsActivity instance,
      OnboardingViewModel.OnboardingViewModelFactory factory) {
    instance.factory = factory;
  }
}
