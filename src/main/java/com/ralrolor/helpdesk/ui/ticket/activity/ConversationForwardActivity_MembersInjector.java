/*
 * Fills the injectable fields of a ConversationForwardActivity from nine providers kept since
 * construction. injectMembers sets five fields through the static helpers of
 * LoggedInBaseActivity_MembersInjector, then four of the activity's own fields: its view model
 * factory, an EventBus, an ErrorUiState and UserAbilities. Each provider is queried only when
 * injectMembers runs. The public static inject methods let a single field be set without building
 * an injector.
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

public final class ConversationForwardActivity_MembersInjector implements MembersInjector<ConversationForwardActivity> {
  /**
   * Typed as a UserSession provider; its value is passed to the base helper injectUserManager.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Typed as a ConnectionListener provider; its value is passed to injectPeriodicSyncHelper.
   */
  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until injection.
   */
  public ConversationForwardActivity_MembersInjector(Provider<UserSession> userManagerProvider,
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
   * Passes every argument on to the constructor in the same order; both signatures must change
   * together.
   */
  public static MembersInjector<ConversationForwardActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider,
      Provider<ErrorUiState> errorStateProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    return new ConversationForwardActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, factoryProvider, eventBusProvider, errorStateProvider, userAbilitiesProvider);
  }

  /**
   * Calls get() on each provider here, base-helper fields first and then the activity's own four;
   * values are stored as returned, with no null check.
   */
  @Override
  public void injectMembers(ConversationForwardActivity instance) {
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
   * Named injectFactory, but it writes the activity's viewModelFactory field; assigning directly
   * means that field must be reachable from this package.
   */
  public static void injectFactory(ConversationForwardActivity instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * Stores the EventBus from eventBusProvider; whether every activity shares one bus depends on
   * that provider.
   */
  public static void injectEventBus(ConversationForwardActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Puts the ErrorUiState into the activity's errorState field; a null instance throws
   * NullPointerException.
   */
  public static void injectErrorState(ConversationForwardActivity instance,
      ErrorUiState errorState) {
    instance.errorState = errorState;
  }

  /**
   * Sets userAbilities, the last field injectMembers writes.
   */
  public static void injectUserAbilities(ConversationForwardActivity instance,
      UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

}
