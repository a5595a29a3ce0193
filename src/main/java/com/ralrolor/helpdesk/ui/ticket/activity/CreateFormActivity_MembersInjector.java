/*
 * Fills the injectable fields of a CreateFormActivity from seven providers stored at construction.
 * injectMembers hands a UserManager, SchedulerProvider, PeriodicSyncHelper, MarketplaceStore and
 * CachedWebViewStore to the static helpers of LoggedInBaseActivity_MembersInjector, then sets the
 * activity's own factory and agent fields. Providers are called only when injectMembers runs.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateFormActivity_MembersInjector implements MembersInjector<CreateFormActivity> {
  /**
   * Here the provider yields a UserManager, which is passed to injectUserManager.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PeriodicSyncHelper> periodicSyncHelperProvider;

  private final Provider<MarketplaceStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Supplies the Agent stored in the activity's agent field.
   */
  private final Provider<Agent> agentProvider;

  /**
   * Keeps the seven providers without calling them, so constructing the injector builds no
   * dependency.
   */
  public CreateFormActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PeriodicSyncHelper> periodicSyncHelperProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Agent> agentProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.factoryProvider = factoryProvider;
    this.agentProvider = agentProvider;
  }

  /**
   * Forwards its arguments positionally to the constructor; keep the two signatures matching.
   */
  public static MembersInjector<CreateFormActivity> create(
      Provider<UserManager> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<PeriodicSyncHelper> periodicSyncHelperProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Agent> agentProvider) {
    return new CreateFormActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, factoryProvider, agentProvider);
  }

  /**
   * Calls get() on each provider in turn, the five base-helper values first and the activity's
   * factory and agent last; returned values are stored unchecked.
   */
  @Override
  public void injectMembers(CreateFormActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAgent(instance, agentProvider.get());
  }

  /**
   * Assigns directly to the activity's factory field, which must therefore be visible from this
   * package; a null instance throws NullPointerException.
   */
  public static void injectFactory(CreateFormActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Stores the Agent as returned, including null, since no check is made.
   */
  public static void injectAgent(CreateFormActivity instance, Agent agent) {
    instance.agent = agent;
  }

}
