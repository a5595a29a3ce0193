/*
 * Sets the injectable fields of a CustomerFormActivity from ten Dagger Providers that the
 * constructor captures. Each injectMembers call takes one value from every Provider. Five of those
 * values belong to the logged-in base activity and are assigned through
 * LoggedInBaseActivity_MembersInjector. The other five, the event bus, the ViewModel factory and
 * three UI-state holders, are assigned through the static inject methods at the bottom. The
 * injector holds no other state, so one injector can serve several activities, and each gets its
 * values from fresh get calls.
 */
package com.ralrolor.helpdesk.ui.customer.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CustomerFormActivity_MembersInjector implements MembersInjector<CustomerFormActivity> {
  /**
   * The first five Provider fields feed fields declared on the base activity; the last five feed
   * fields declared on CustomerFormActivity itself.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PeriodicSyncHelper> periodicSyncHelperProvider;

  private final Provider<MarketplaceStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<TicketEditUiState> uiStateProvider;

  private final Provider<ProgressUiState> progressUiStateProvider;

  private final Provider<ErrorUiState> errorUiStateProvider;

  /**
   * Only stores references and calls no Provider, so building the injector never triggers a
   * binding; a failing or null binding shows up only inside injectMembers.
   */
  public CustomerFormActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PeriodicSyncHelper> periodicSyncHelperProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketEditUiState> uiStateProvider,
      Provider<ProgressUiState> progressUiStateProvider,
      Provider<ErrorUiState> errorUiStateProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.uiStateProvider = uiStateProvider;
    this.progressUiStateProvider = progressUiStateProvider;
    this.errorUiStateProvider = errorUiStateProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same positional order; each Provider
   * has a different type argument, so a swapped argument is a compile error rather than a silent
   * mix-up.
   */
  public static MembersInjector<CustomerFormActivity> create(
      Provider<UserManager> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<PeriodicSyncHelper> periodicSyncHelperProvider,
      Provider<MarketplaceStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketEditUiState> uiStateProvider,
      Provider<ProgressUiState> progressUiStateProvider,
      Provider<ErrorUiState> errorUiStateProvider) {
    return new CustomerFormActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider, factoryProvider, uiStateProvider, progressUiStateProvider, errorUiStateProvider);
  }

  /**
   * The get calls run top to bottom. If one throws, the fields assigned before it keep their
   * values and the later fields stay at their previous value, null on a fresh activity. For
   * example, a failure in the factory Provider leaves the base fields and eventBus set, while
   * uiState, progressUiState and errorUiState stay null.
   */
  @Override
  public void injectMembers(CustomerFormActivity instance) {
    // The base activity's five fields come first, through its own static helpers, so this class
    // never touches those fields directly.
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectUiState(instance, uiStateProvider.get());
    injectProgressUiState(instance, progressUiStateProvider.get());
    injectErrorUiState(instance, errorUiStateProvider.get());
  }

  /**
   * Each static inject method assigns one field without any check and can be used alone to set
   * only that field; the target field must not be private, or the assignment here stops compiling.
   */
  public static void injectEventBus(CustomerFormActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFactory(CustomerFormActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * The uiState field is filled with a TicketEditUiState, so the field's declared type must accept
   * that class.
   */
  public static void injectUiState(CustomerFormActivity instance, TicketEditUiState uiState) {
    instance.uiState = uiState;
  }

  public static void injectProgressUiState(CustomerFormActivity instance,
      ProgressUiState progressUiState) {
    instance.progressUiState = progressUiState;
  }

  public static void injectErrorUiState(CustomerFormActivity instance, ErrorUiState errorUiState) {
    instance.errorUiState = errorUiState;
  }
}
