/*
 * Fills every injectable field of MapsActivity, including fields declared in its ancestor classes.
 * Eight providers are captured at construction or through create. injectMembers fetches one value
 * from each and routes it to a setter: the static setters of LoggedInBaseActivity_MembersInjector
 * and LocationActivity_MembersInjector for inherited fields, and this class's own injectFactory
 * and injectAgent for fields of MapsActivity. The ancestor setters are reused instead of
 * duplicated, so the assignment logic for an inherited field lives only in its declaring class's
 * injector.
 */
package com.ralrolor.helpdesk.ui.servicetask.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.location.LocationActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MapsActivity_MembersInjector implements MembersInjector<MapsActivity> {
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Agent> agentProvider;

  /**
   * Stores all eight providers without calling them; the parameter order here is the order that
   * create forwards.
   */
  public MapsActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Agent> agentProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.agentProvider = agentProvider;
  }

  public static MembersInjector<MapsActivity> create(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Agent> agentProvider) {
    return new MapsActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider, factoryProvider, agentProvider);
  }

  @Override
  public void injectMembers(MapsActivity instance) {
    // These six calls write fields that belong to ancestor classes. They accept a MapsActivity
    // instance because it is assignable to those setters' parameter types.
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // A field added to an ancestor class gets no value from this method until a provider and a
    // matching setter call are added here.
    LocationActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Only factory and agent are fields of MapsActivity itself, and they are written after all the
    // inherited ones.
    injectFactory(instance, factoryProvider.get());
    injectAgent(instance, agentProvider.get());
  }

  public static void injectFactory(MapsActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAgent(MapsActivity instance, Agent agent) {
    instance.agent = agent;
  }
}
