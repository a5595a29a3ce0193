/*
 * Fills a TicketWatchersSearchActivity's dependencies from ten Providers. injectMembers passes
 * five values to LoggedInBaseActivity_MembersInjector for the inherited members. It then sets the
 * activity's viewModelFactory, searchTextHub, schedulerProvider, adapter and eventBusRegistry
 * through this class's static setters. Two providers share the SchedulerProvider type: the first
 * feeds the base setter and the second feeds this class's own.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import app.settings.StringEventHub;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketWatchersSearchListAdapter;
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
public final class TicketWatchersSearchActivity_MembersInjector implements MembersInjector<TicketWatchersSearchActivity> {
  // As in the injectors above, field names describe the base setter each one feeds. The supplied
  // types here are UserSession, ConnectionListener and MarketplaceAppStore.
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewmodelFactoryProvider;

  private final Provider<StringEventHub> stateProvider;

  // Both this and schedulerProvider are Provider<SchedulerProvider>, so the compiler cannot catch
  // the two being swapped in the constructor or in create.
  private final Provider<SchedulerProvider> schedulerProvider2;

  private final Provider<TicketWatchersSearchListAdapter> adapterProvider;

  private final Provider<EventBus> eventBusProvider;

  // Apart from the two SchedulerProvider parameters, every parameter type is distinct. For those
  // two, argument position alone decides which one reaches the activity's own field.
  public TicketWatchersSearchActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> viewmodelFactoryProvider,
      Provider<StringEventHub> stateProvider,
      Provider<SchedulerProvider> schedulerProvider2,
      Provider<TicketWatchersSearchListAdapter> adapterProvider,
      Provider<EventBus> eventBusProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.viewmodelFactoryProvider = viewmodelFactoryProvider;
    this.stateProvider = stateProvider;
    this.schedulerProvider2 = schedulerProvider2;
    this.adapterProvider = adapterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  // Returns a new injector over the given providers, typed as MembersInjector.
  public static MembersInjector<TicketWatchersSearchActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> viewmodelFactoryProvider,
      Provider<StringEventHub> stateProvider,
      Provider<SchedulerProvider> schedulerProvider2,
      Provider<TicketWatchersSearchListAdapter> adapterProvider,
      Provider<EventBus> eventBusProvider) {
    return new TicketWatchersSearchActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, viewmodelFactoryProvider, stateProvider, schedulerProvider2, adapterProvider, eventBusProvider);
  }

  // Values are fetched and written in source order. A provider that throws stops the sequence and
  // leaves the later fields unset, down to eventBusRegistry.
  @Override
  public void injectMembers(TicketWatchersSearchActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectViewmodelFactory(instance, viewmodelFactoryProvider.get());
    injectState(instance, stateProvider.get());
    // The unqualified call resolves to this class's static injectSchedulerProvider, not the base
    // one used above. If both writes reach the same field, the value from schedulerProvider2 is
    // the one kept, because it runs after the base call.
    injectSchedulerProvider(instance, schedulerProvider2.get());
    injectAdapter(instance, adapterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectViewmodelFactory(TicketWatchersSearchActivity instance,
      ViewModelProvider.Factory viewmodelFactory) {
    instance.viewModelFactory = viewmodelFactory;
  }

  // The StringEventHub is stored under searchTextHub; only the setter's parameter is named state.
  public static void injectState(TicketWatchersSearchActivity instance,
      StringEventHub state) {
    instance.searchTextHub = state;
  }

  public static void injectSchedulerProvider(TicketWatchersSearchActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectAdapter(TicketWatchersSearchActivity instance,
      TicketWatchersSearchListAdapter adapter) {
    instance.adapter = adapter;
  }

  // Stores the bus in eventBusRegistry without registering anything with it. A null bus is stored
  // as given.
  public static void injectEventBus(TicketWatchersSearchActivity instance, EventBus eventBus) {
    instance.eventBusRegistry = eventBus;
  }
}
