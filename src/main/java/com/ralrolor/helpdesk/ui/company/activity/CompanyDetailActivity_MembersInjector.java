/*
 * Fills the injectable fields of a CompanyDetailActivity from nine Dagger providers. The providers
 * are stored when the injector is built. Each injectMembers call takes one value from every
 * provider and writes it into the given activity. The five values declared by the base activity go
 * in first, through LoggedInBaseActivity_MembersInjector. The four fields of CompanyDetailActivity
 * itself follow, set by the static inject methods here.
 */
package com.ralrolor.helpdesk.ui.company.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.company.uistate.CompanyDetailUIState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no state besides the providers, so one instance can inject any number of activities. Each
 * call asks the providers again, so whether two activities share a value depends on how each
 * provider is bound.
 */
public final class CompanyDetailActivity_MembersInjector implements MembersInjector<CompanyDetailActivity> {
  /**
   * Supplies a UserSession, which is passed to the base injector's injectUserManager.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies a ConnectionListener, which is passed to the base injector's
   * injectPeriodicSyncHelper.
   */
  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  /**
   * Supplies a MarketplaceAppStore for the base injector's injectMarketplaceStore.
   */
  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ObservableFlag> progressUIStateProvider;

  private final Provider<CompanyDetailUIState> companyUiStateProvider;

  /**
   * Only stores the providers. No provider is called until injectMembers runs.
   */
  public CompanyDetailActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ObservableFlag> progressUIStateProvider,
      Provider<CompanyDetailUIState> companyUiStateProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.progressUIStateProvider = progressUIStateProvider;
    this.companyUiStateProvider = companyUiStateProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and passes them through
   * unchanged. Several parameters share the Provider type, so arguments passed in the wrong order
   * would bind the wrong dependency.
   */
  public static MembersInjector<CompanyDetailActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ObservableFlag> progressUIStateProvider,
      Provider<CompanyDetailUIState> companyUiStateProvider) {
    return new CompanyDetailActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider, factoryProvider, progressUIStateProvider, companyUiStateProvider);
  }

  /**
   * Base-class fields are written before this class's own, as javax.inject requires supertype
   * members to be injected first. Each get() runs at this point, once per provider per call.
   */
  @Override
  public void injectMembers(CompanyDetailActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectProgressUIState(instance, progressUIStateProvider.get());
    injectCompanyUiState(instance, companyUiStateProvider.get());
  }

  /**
   * Assigns the field directly, so eventBus must stay visible to this package. If it were made
   * private, this line would no longer compile.
   */
  public static void injectEventBus(CompanyDetailActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFactory(CompanyDetailActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectProgressUIState(CompanyDetailActivity instance,
      ObservableFlag progressUIState) {
    instance.progressUIState = progressUIState;
  }

  /**
   * Stores the value as returned by the provider; this method does no null check.
   */
  public static void injectCompanyUiState(CompanyDetailActivity instance,
      CompanyDetailUIState companyUiState) {
    instance.companyUiState = companyUiState;
  }
}
