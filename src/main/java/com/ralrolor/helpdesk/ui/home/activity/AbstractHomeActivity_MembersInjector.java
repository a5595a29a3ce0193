/*
 * Fills the dependency fields of an existing AbstractHomeActivity instance through Dagger's
 * MembersInjector contract. Nine providers are captured at construction. On each injectMembers
 * call, the five fields of the logged-in base activity are set through that base class's static
 * injectors, followed by the event bus, remote config reader, view model factory and backend
 * client. The four public static setters are also called by the HomeActivityKt injector, so
 * changing their names or parameters affects that class as well.
 */
package com.ralrolor.helpdesk.ui.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AbstractHomeActivity_MembersInjector
    implements MembersInjector<AbstractHomeActivity> {
  /**
   * Each provider backs exactly one field; get() is called on every injection, and whether a
   * shared or a fresh value comes back depends on the binding's scope.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RemoteConfigReader> remoteConfigProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<FdClient> clientProvider;

  /**
   * Keeps the providers without calling them; all the work happens in injectMembers.
   */
  public AbstractHomeActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<RemoteConfigReader> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<FdClient> clientProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.factoryProvider = factoryProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Takes the same nine providers in the same positional order as the constructor and only wraps
   * them.
   */
  public static MembersInjector<AbstractHomeActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<RemoteConfigReader> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<FdClient> clientProvider) {
    return new AbstractHomeActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider, remoteConfigProvider, factoryProvider, clientProvider);
  }

  /**
   * Writes the base class's fields before this class's own fields, matching the class hierarchy
   * from top to bottom.
   */
  @Override
  public void injectMembers(AbstractHomeActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    // The remote config reader is set before the factory and client, but each write is
    // independent, so this order carries no data dependency.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectClient(instance, clientProvider.get());
  }

  /**
   * A direct field write, so this field must stay non-private in AbstractHomeActivity; a subclass
   * instance passed here has the same field set.
   */
  public static void injectEventBus(AbstractHomeActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRemoteConfig(AbstractHomeActivity instance,
      RemoteConfigReader remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectFactory(AbstractHomeActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Stores the backend client exactly as given; nothing here checks for null or a repeated call,
   * and a second call simply overwrites the field.
   */
  public static void injectClient(AbstractHomeActivity instance, FdClient client) {
    instance.client = client;
  }
}
