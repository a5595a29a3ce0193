/*
 * Injects the dependencies of a TicketMergeActivity as a Dagger MembersInjector. Eight Provider
 * handles are stored at construction time and resolved only inside injectMembers. The first five
 * results go to base-activity fields through LoggedInBaseActivity_MembersInjector. The last three
 * go through this class's static setters into eventBus, viewModelFactory and adapter.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeListAdapter;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketMergeActivity_MembersInjector implements MembersInjector<TicketMergeActivity> {
  /**
   * The first five handles serve the base class: userManagerProvider yields a UserSession and
   * periodicSyncHelperProvider a ConnectionListener.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Supplies the TicketMergeListAdapter stored in the activity's adapter field.
   */
  private final Provider<TicketMergeListAdapter> adapterProvider;

  /**
   * Only keeps references, so constructing the injector resolves nothing.
   */
  public TicketMergeActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketMergeListAdapter> adapterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Mirrors the constructor argument for argument; all eight parameter types differ, so the
   * compiler rejects any reordering.
   */
  public static MembersInjector<TicketMergeActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketMergeListAdapter> adapterProvider) {
    return new TicketMergeActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider, factoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TicketMergeActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // Only these three lines touch fields declared on TicketMergeActivity itself.
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectEventBus(TicketMergeActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The static setters assign package-visible fields directly and need no injector instance.
   */
  public static void injectFactory(TicketMergeActivity instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * Stores the adapter as given, with no null check.
   */
  public static void injectAdapter(TicketMergeActivity instance, TicketMergeListAdapter adapter) {
    instance.adapter = adapter;
  }
}
