/*
 * Sets the dependencies of a TicketDetailActivityKt as a Dagger MembersInjector. Seven Provider
 * handles are stored up front and resolved with get() only inside injectMembers. Five go to the
 * base activity through LoggedInBaseActivity_MembersInjector. The last two feed the activity's
 * eventBus and factory fields, and the factory is typed as
 * NotificationTicketViewModel.NotificationTicketViewModelFactory instead of a general
 * ViewModelProvider.Factory.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.NotificationTicketViewModel;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketDetailActivityKt_MembersInjector implements MembersInjector<TicketDetailActivityKt> {
  /**
   * Five base-activity handles, named after the base setters: userManagerProvider yields a
   * UserSession and periodicSyncHelperProvider a ConnectionListener.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The factory dependency is the concrete NotificationTicketViewModelFactory type, so only a
   * binding of that exact type can satisfy it.
   */
  private final Provider<NotificationTicketViewModel.NotificationTicketViewModelFactory> factoryProvider;

  /**
   * Keeps the handles without resolving any of them.
   */
  public TicketDetailActivityKt_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<NotificationTicketViewModel.NotificationTicketViewModelFactory> factoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Forwards its seven arguments to the constructor in the same order; all seven types differ, so
   * a mismatch fails at compile time.
   */
  public static MembersInjector<TicketDetailActivityKt> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<NotificationTicketViewModel.NotificationTicketViewModelFactory> factoryProvider) {
    return new TicketDetailActivityKt_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TicketDetailActivityKt instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // The two remaining values target fields declared on TicketDetailActivityKt itself.
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectEventBus(TicketDetailActivityKt instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Writes the package-visible factory field directly. Being static, it can be used without an
   * injector.
   */
  public static void injectFactory(TicketDetailActivityKt instance,
      NotificationTicketViewModel.NotificationTicketViewModelFactory factory) {
    instance.factory = factory;
  }
}
