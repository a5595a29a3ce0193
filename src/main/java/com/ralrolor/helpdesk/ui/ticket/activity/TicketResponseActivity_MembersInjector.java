/*
 * Fills the fields of a TicketResponseActivity from seven javax.inject providers that are handed
 * to the constructor or to create. The providers are kept unresolved until injectMembers is
 * called, which calls each one's get() once. Five of the values go into fields of the logged-in
 * base activity through that class's injector helpers. The remaining two, a view-model factory and
 * an event bus, are written into the activity's own fields by the static inject methods here.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless apart from its final provider fields, so it can be reused for any number of
 * TicketResponseActivity instances.
 */
public final class TicketResponseActivity_MembersInjector implements MembersInjector<TicketResponseActivity> {
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public TicketResponseActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider) {
    // Providers are stored without null checks; a null one is only noticed when injectMembers
    // calls get() on it and a NullPointerException is thrown.
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.factoryProvider = factoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<TicketResponseActivity> create(
      Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider) {
    // Same argument order as the constructor; because every Provider type argument differs, a
    // swapped pair would fail to compile.
    return new TicketResponseActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, factoryProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(TicketResponseActivity instance) {
    // Inherited base-activity fields are written first by LoggedInBaseActivity_MembersInjector's
    // helpers; each injection fetches a new value from every provider and overwrites the field.
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // Only two fields belong to this activity itself: the factory and then the event bus.
    injectFactory(instance, factoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Injects the {@code factory} property of the {@code TicketResponseActivity}.
   * @param ticketResponseActivity TicketResponseActivity instance.
   * @param factory          ViewModelProvider.Factory instance.
   */
  public static void injectFactory(TicketResponseActivity ticketResponseActivity,
      ViewModelProvider.Factory factory) {
    // Assigns the activity's viewModelFactory field directly, so that field must be visible from
    // this package; null is stored without complaint.
    ticketResponseActivity.viewModelFactory = factory;
  }

  /**
   * Injects the {@code eventBus} property of the {@code TicketResponseActivity}.
   * @param ticketResponseActivity TicketResponseActivity instance.
   * @param eventBus         EventBus instance.
   */
  public static void injectEventBus(TicketResponseActivity ticketResponseActivity,
      EventBus eventBus) {
    ticketResponseActivity.eventBus = eventBus;
  }
}
