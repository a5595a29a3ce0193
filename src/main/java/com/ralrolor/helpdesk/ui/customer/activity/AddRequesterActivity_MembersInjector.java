/*
 * Fills the injectable fields of an AddRequesterActivity from ten Dagger providers. Each
 * injectMembers call fetches one value from every provider. The five values declared by the base
 * activity go in first, through LoggedInBaseActivity_MembersInjector. The activity's five own
 * fields follow: event bus, view-model factory, form state, progress state and error state. The
 * static inject methods set one field each, and injectMembers calls them in that sequence.
 */
package com.ralrolor.helpdesk.ui.customer.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.customer.uistate.RequesterFormUiState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no state besides the providers, so a single instance can inject any number of activities.
 * Every injection asks each provider again for its value.
 */
public final class AddRequesterActivity_MembersInjector implements MembersInjector<AddRequesterActivity> {
  /**
   * Supplies a UserManager, which is passed to the base injector's injectUserManager.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies a PeriodicSyncHelper for the base injector's injectPeriodicSyncHelper.
   */
  private final Provider<PeriodicSyncHelper> periodicSyncHelperProvider;

  /**
   * Supplies a MarketplaceStore for the base injector's injectMarketplaceStore.
   */
  private final Provider<MarketplaceStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Supplies the RequesterFormUiState that ends up in the activity's formUiState field.
   */
  private final Provider<RequesterFormUiState> formUiStateProvider;

  private final Provider<ProgressUiState> progressUiStateProvider;

  private final Provider<ErrorUiState> errorUiStateProvider;

  /**
   * Only saves the providers. Nothing is fetched until injectMembers runs.
   */
  public AddRequesterActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PeriodicSyncHelper> periodicSyncHelperProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<RequesterFormUiState> formUiStateProvider,
      Provider<ProgressUiState> progressUiStateProvider,
      Provider<ErrorUiState> errorUiStateProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.formUiStateProvider = formUiStateProvider;
    this.progressUiStateProvider = progressUiStateProvider;
    this.errorUiStateProvider = errorUiStateProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. Because they share the Provider
   * wrapper, a swapped pair of arguments would not be caught.
   */
  public static MembersInjector<AddRequesterActivity> create(
      Provider<UserManager> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<PeriodicSyncHelper> periodicSyncHelperProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<RequesterFormUiState> formUiStateProvider,
      Provider<ProgressUiState> progressUiStateProvider,
      Provider<ErrorUiState> errorUiStateProvider) {
    return new AddRequesterActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider, factoryProvider, formUiStateProvider, progressUiStateProvider, errorUiStateProvider);
  }

  /**
   * Base-class fields are written first, because javax.inject injects supertype members before
   * subclass members. Each provider's get() runs once per call.
   */
  @Override
  public void injectMembers(AddRequesterActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
    // The five own-field writes are plain assignments, so their order among themselves has no
    // effect in this class.
    injectFormUiState(instance, formUiStateProvider.get());
    injectProgressUiState(instance, progressUiStateProvider.get());
    injectErrorUiState(instance, errorUiStateProvider.get());
  }

  /**
   * Assigns the field directly, so eventBus must remain visible to this package for this to
   * compile.
   */
  public static void injectEventBus(AddRequesterActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFactory(AddRequesterActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Writes the provider's RequesterFormUiState into formUiState without checking it for null.
   */
  public static void injectFormUiState(AddRequesterActivity instance,
      RequesterFormUiState formUiState) {
    instance.formUiState = formUiState;
  }

  public static void injectProgressUiState(AddRequesterActivity instance,
      ProgressUiState progressUiState) {
    instance.progressUiState = progressUiState;
  }

  /**
   * Stores the ErrorUiState as returned by its provider; this is the last field that injectMembers
   * sets.
   */
  public static void injectErrorUiState(AddRequesterActivity instance,
      ErrorUiState errorUiState) {
    instance.errorUiState = errorUiState;
  }
}
