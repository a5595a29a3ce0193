/*
 * Injects nine dependencies into a CannedResponseDetailActivity. injectMembers first passes the
 * user session, schedulers, connection listener, marketplace store and cached web-view store to
 * LoggedInBaseActivity_MembersInjector. It then sets the view-model factory, event bus, error
 * state and user abilities through the static methods below. Each provider is queried once per
 * injection, in the listed order, and the injector keeps no state beyond the providers it was
 * built with.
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

public final class CannedResponseDetailActivity_MembersInjector implements MembersInjector<CannedResponseDetailActivity> {
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  /**
   * Arguments are stored by position. Every Provider here has a distinct type argument, so a
   * misordered call fails to compile rather than mixing up dependencies.
   */
  public CannedResponseDetailActivity_MembersInjector(Provider<UserSession> userManagerProvider,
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
   * Static factory equivalent to the constructor, which gives callers a handle typed as
   * MembersInjector.
   */
  public static MembersInjector<CannedResponseDetailActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider,
      Provider<ErrorUiState> errorStateProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    return new CannedResponseDetailActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, factoryProvider, eventBusProvider, errorStateProvider, userAbilitiesProvider);
  }

  @Override
  public void injectMembers(CannedResponseDetailActivity instance) {
    // If any get() call throws, the fields set before it stay assigned and the later fields keep
    // their prior values.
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

  public static void injectFactory(CannedResponseDetailActivity instance,
      ViewModelProvider.Factory factory) {
    // The method is named injectFactory, but the target field is viewModelFactory, so renaming
    // either side must keep this assignment in step.
    instance.viewModelFactory = factory;
  }

  public static void injectEventBus(CannedResponseDetailActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectErrorState(CannedResponseDetailActivity instance,
      ErrorUiState errorState) {
    // errorState receives whatever ErrorUiState the provider yields, null included, because
    // nothing here validates it.
    instance.errorState = errorState;
  }

  public static void injectUserAbilities(CannedResponseDetailActivity instance,
      UserAbilities userAbilities) {
    // The activity keeps the UserAbilities reference obtained at injection, and a later provider
    // call would not update it.
    instance.userAbilities = userAbilities;
  }
}
