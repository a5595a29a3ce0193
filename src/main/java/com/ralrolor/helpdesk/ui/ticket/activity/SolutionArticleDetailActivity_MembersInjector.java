/*
 * Fills the injectable fields of a SolutionArticleDetailActivity from nine providers saved by the
 * constructor. injectMembers sets five fields through the static helpers of
 * LoggedInBaseActivity_MembersInjector and then the activity's own view model factory, EventBus,
 * ErrorUiState and UserAbilities fields through the static methods of this class. Each provider is
 * asked for its value only when injectMembers runs. Because those methods are public and static,
 * one field can be set on its own without building an injector.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SolutionArticleDetailActivity_MembersInjector implements MembersInjector<SolutionArticleDetailActivity> {
  /**
   * Typed as a UserSession provider; its value feeds the base helper injectUserManager.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Typed as a ConnectionListener provider; its value feeds injectPeriodicSyncHelper.
   */
  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  /**
   * Stores each provider unchanged; no dependency is created until injectMembers calls get().
   */
  public SolutionArticleDetailActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider,
      Provider<ErrorUiState> errorStateProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.factoryProvider = factoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.errorStateProvider = errorStateProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
  }

  /**
   * Static factory forwarding every argument, in order, to the constructor; change both parameter
   * lists together.
   */
  public static MembersInjector<SolutionArticleDetailActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider,
      Provider<ErrorUiState> errorStateProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    return new SolutionArticleDetailActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, factoryProvider, eventBusProvider, errorStateProvider, userAbilitiesProvider);
  }

  /**
   * The five base-helper fields are set first, then the activity's four; each value is fetched
   * from its provider here and stored without a null check.
   */
  @Override
  public void injectMembers(SolutionArticleDetailActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectErrorState(instance, errorStateProvider.get());
    injectUserAbilities(instance, userAbilitiesProvider.get());
  }

  /**
   * Although named injectFactory, it writes the viewModelFactory field; the direct assignment
   * requires that field to be visible from this package.
   */
  public static void injectFactory(SolutionArticleDetailActivity instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * Stores the EventBus that eventBusProvider returns; sharing between activities depends on that
   * provider.
   */
  public static void injectEventBus(SolutionArticleDetailActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Puts the ErrorUiState into errorState; a null instance throws NullPointerException.
   */
  public static void injectErrorState(SolutionArticleDetailActivity instance,
      ErrorUiState errorState) {
    instance.errorState = errorState;
  }

  /**
   * Sets userAbilities, the final field written during injectMembers.
   */
  public static void injectUserAbilities(SolutionArticleDetailActivity instance,
      UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

}
