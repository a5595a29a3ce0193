/*
 * Fills the injectable fields of a ChildTicketListActivity from ten providers that the constructor
 * stores. injectMembers first sets five fields through the static helpers of
 * LoggedInBaseActivity_MembersInjector, then the activity's own five fields through the static
 * inject methods of this class. No provider is asked for a value until injectMembers runs, so the
 * injector can be built ahead of time and applied later to an existing activity. The static inject
 * methods can also be called alone to set a single field, without an injector object.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import app.settings.TicketListState2;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.common.list.adapter.ChildTicketsAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildTicketListActivity_MembersInjector implements MembersInjector<ChildTicketListActivity> {
  /**
   * Holds a provider of UserSession despite its name; the value it yields is handed to the base
   * helper injectUserManager.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Holds a ConnectionListener provider, whose value goes to the base helper
   * injectPeriodicSyncHelper.
   */
  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ErrorUiState> errorUiStateProvider;

  private final Provider<ChildTicketsAdapter> adapterProvider;

  private final Provider<ObservableFlag> progressUIStateProvider;

  private final Provider<TicketListState2> childTicketListUiStateProvider;

  /**
   * Only stores the ten providers; no get() happens here, so building the injector creates none of
   * the dependencies.
   */
  public ChildTicketListActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ErrorUiState> errorUiStateProvider,
      Provider<ChildTicketsAdapter> adapterProvider,
      Provider<ObservableFlag> progressUIStateProvider,
      Provider<TicketListState2> childTicketListUiStateProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.factoryProvider = factoryProvider;
    this.errorUiStateProvider = errorUiStateProvider;
    this.adapterProvider = adapterProvider;
    this.progressUIStateProvider = progressUIStateProvider;
    this.childTicketListUiStateProvider = childTicketListUiStateProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same positions, so the
   * two parameter lists must stay in step when a dependency is added or removed.
   */
  public static MembersInjector<ChildTicketListActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ErrorUiState> errorUiStateProvider,
      Provider<ChildTicketsAdapter> adapterProvider,
      Provider<ObservableFlag> progressUIStateProvider,
      Provider<TicketListState2> childTicketListUiStateProvider) {
    return new ChildTicketListActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, factoryProvider, errorUiStateProvider, adapterProvider, progressUIStateProvider, childTicketListUiStateProvider);
  }

  /**
   * Calls get() on every provider at this point, in this order: the five base-helper fields first,
   * then the activity's own five fields. A value is stored exactly as its provider returns it,
   * with no null check.
   */
  @Override
  public void injectMembers(ChildTicketListActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // From here on, the activity's own fields are written through this class's static methods
    // rather than the base helpers.
    injectFactory(instance, factoryProvider.get());
    injectErrorUiState(instance, errorUiStateProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectProgressUIState(instance, progressUIStateProvider.get());
    injectChildTicketListUiState(instance, childTicketListUiStateProvider.get());
  }

  /**
   * Writes straight to the activity's factory field, so that field must be visible from this
   * package; a null instance throws NullPointerException.
   */
  public static void injectFactory(ChildTicketListActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectErrorUiState(ChildTicketListActivity instance,
      ErrorUiState errorUiState) {
    instance.errorUiState = errorUiState;
  }

  /**
   * Sets the list adapter field; whether each injection gets a new adapter depends only on what
   * adapterProvider returns.
   */
  public static void injectAdapter(ChildTicketListActivity instance,
      ChildTicketsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProgressUIState(ChildTicketListActivity instance,
      ObservableFlag progressUIState) {
    instance.progressUIState = progressUIState;
  }

  /**
   * Stores the TicketListState2 value in childTicketListUiState, the last field injectMembers
   * sets.
   */
  public static void injectChildTicketListUiState(ChildTicketListActivity instance,
      TicketListState2 childTicketListUiState) {
    instance.childTicketListUiState = childTicketListUiState;
  }

}
