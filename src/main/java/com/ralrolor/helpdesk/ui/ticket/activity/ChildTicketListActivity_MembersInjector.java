package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ChildTicketListUiState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.common.list.adapter.ChildTicketListAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ChildTicketListActivity, including those inherited from
 * LoggedInBaseActivity. It keeps providers rather than instances, so nothing is resolved until
 * injectMembers runs.
 */
public final class ChildTicketListActivity_MembersInjector implements MembersInjector<ChildTicketListActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PeriodicSyncHelper> periodicSyncHelperProvider;

  private final Provider<MarketplaceStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ErrorUiState> errorUiStateProvider;

  private final Provider<ChildTicketListAdapter> adapterProvider;

  private final Provider<ProgressUiState> progressUIStateProvider;

  private final Provider<ChildTicketListUiState> childTicketListUiStateProvider;

  /**
   * Stores the ten providers as given. None is checked for null or called here, so a bad binding
   * only fails at injection time.
   */
  public ChildTicketListActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PeriodicSyncHelper> periodicSyncHelperProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ErrorUiState> errorUiStateProvider,
      Provider<ChildTicketListAdapter> adapterProvider,
      Provider<ProgressUiState> progressUIStateProvider,
      Provider<ChildTicketListUiState> childTicketListUiStateProvider) {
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
   * Entry point used to build the injector. Arguments are forwarded in the constructor's order,
   * which must stay aligned with the field list.
   */
  public static MembersInjector<ChildTicketListActivity> create(
      Provider<UserManager> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<PeriodicSyncHelper> periodicSyncHelperProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ErrorUiState> errorUiStateProvider,
      Provider<ChildTicketListAdapter> adapterProvider,
      Provider<ProgressUiState> progressUIStateProvider,
      Provider<ChildTicketListUiState> childTicketListUiStateProvider) {
    return new ChildTicketListActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, factoryProvider, errorUiStateProvider, adapterProvider, progressUIStateProvider, childTicketListUiStateProvider);
  }

  @Override
  public void injectMembers(ChildTicketListActivity instance) {
    // Inherited LoggedInBaseActivity fields are set before this class's own. Every provider's
    // get() is called on each injection, so an unscoped binding hands each activity instance fresh
    // objects. Nothing is null-checked: whatever a provider returns is stored as is.
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // The adapter and the three UI-state objects are fetched once per injection. The activity
    // keeps those exact objects for its lifetime, even if the binding later yields different ones.
    injectFactory(instance, factoryProvider.get());
    injectErrorUiState(instance, errorUiStateProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectProgressUIState(instance, progressUIStateProvider.get());
    injectChildTicketListUiState(instance, childTicketListUiStateProvider.get());
  }

  /**
   * Assigns the field directly, so ChildTicketListActivity.factory must not be private and the
   * activity must stay in this package. The static setters below follow the same rule.
   */
  public static void injectFactory(ChildTicketListActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectErrorUiState(ChildTicketListActivity instance,
      ErrorUiState errorUiState) {
    instance.errorUiState = errorUiState;
  }

  public static void injectAdapter(ChildTicketListActivity instance,
      ChildTicketListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProgressUIState(ChildTicketListActivity instance,
      ProgressUiState progressUIState) {
    instance.progressUIState = progressUIState;
  }

  public static void injectChildTicketListUiState(ChildTicketListActivity instance,
      ChildTicketListUiState childTicketListUiState) {
    instance.childTicketListUiState = childTicketListUiState;
  }

}
