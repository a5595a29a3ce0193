/*
 * Fills a TicketWatchersActivity's dependencies from eight Providers. injectMembers first hands
 * five values to LoggedInBaseActivity_MembersInjector for the inherited members. It then stores an
 * EventBus, a ViewModelProvider.Factory and an AgentProfileState in the activity's
 * eventBusRegistry, viewModelFactory and agentProfileState fields.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import app.settings.AgentProfileState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketWatchersActivity_MembersInjector implements MembersInjector<TicketWatchersActivity> {
  // Field names follow the base setter each one feeds, not its type. This one supplies a
  // UserSession, periodicSyncHelperProvider supplies a ConnectionListener, and
  // marketplaceStoreProvider supplies a MarketplaceAppStore.
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> viewmodelFactoryProvider;

  private final Provider<AgentProfileState> stateProvider;

  // All eight parameters have distinct Provider types, so a swapped argument is a compile error.
  // Nothing is null-checked until get() runs.
  public TicketWatchersActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewmodelFactoryProvider,
      Provider<AgentProfileState> stateProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.viewmodelFactoryProvider = viewmodelFactoryProvider;
    this.stateProvider = stateProvider;
  }

  // Same as calling the constructor, but returned as the MembersInjector interface.
  public static MembersInjector<TicketWatchersActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewmodelFactoryProvider,
      Provider<AgentProfileState> stateProvider) {
    return new TicketWatchersActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider, viewmodelFactoryProvider, stateProvider);
  }

  // Each get() runs once per call, in source order, with inherited members first. A throwing
  // provider leaves every later field unset: a failure in eventBusProvider, for example, leaves
  // viewModelFactory and agentProfileState untouched.
  @Override
  public void injectMembers(TicketWatchersActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectViewmodelFactory(instance, viewmodelFactoryProvider.get());
    injectState(instance, stateProvider.get());
  }

  // The bus goes into eventBusRegistry. This setter only stores it and registers nothing with it.
  public static void injectEventBus(TicketWatchersActivity instance, EventBus eventBus) {
    instance.eventBusRegistry = eventBus;
  }

  public static void injectViewmodelFactory(TicketWatchersActivity instance,
      ViewModelProvider.Factory viewmodelFactory) {
    instance.viewModelFactory = viewmodelFactory;
  }

  // A direct field write, so agentProfileState must be visible from this package, and a later call
  // overwrites the earlier value.
  public static void injectState(TicketWatchersActivity instance, AgentProfileState state) {
    instance.agentProfileState = state;
  }
}
