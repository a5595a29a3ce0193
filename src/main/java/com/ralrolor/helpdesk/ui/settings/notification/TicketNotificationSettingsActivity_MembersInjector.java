/*
 * Injects ten dependencies into a TicketNotificationSettingsActivity. injectMembers first fills
 * the five fields declared for LoggedInBaseActivity through that class's static injectors. It then
 * sets the event bus, view-model factory, notification UI state, progress flag and error UI state
 * through the static methods here. Each value comes from one Provider.get() call per injection,
 * and the ten providers are fixed at construction, so create and the constructor must receive them
 * in the order the fields list them.
 */
package com.ralrolor.helpdesk.ui.settings.notification;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketNotificationSettingsActivity_MembersInjector implements MembersInjector<TicketNotificationSettingsActivity> {
  /**
   * Provider fields never change after construction, so one injector can be used for any number of
   * activity instances.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * This supplies a ConnectionListener, which is passed to the base injector's
   * injectPeriodicSyncHelper.
   */
  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<TicketNotificationUiState> uiStateProvider;

  private final Provider<ObservableFlag> progressUiStateProvider;

  private final Provider<ErrorUiState> errorUiStateProvider;

  public TicketNotificationSettingsActivity_MembersInjector(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<EventBus> eventBusProvider, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketNotificationUiState> uiStateProvider,
      Provider<ObservableFlag> progressUiStateProvider,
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

  public static MembersInjector<TicketNotificationSettingsActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<EventBus> eventBusProvider, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketNotificationUiState> uiStateProvider,
      Provider<ObservableFlag> progressUiStateProvider,
      Provider<ErrorUiState> errorUiStateProvider) {
    // Passes the arguments straight through in constructor order. create adds no checks, so a null
    // provider only fails later, when injectMembers calls get() on it.
    return new TicketNotificationSettingsActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider, factoryProvider, uiStateProvider, progressUiStateProvider, errorUiStateProvider);
  }

  @Override
  public void injectMembers(TicketNotificationSettingsActivity instance) {
    // The first five values go to fields inherited from LoggedInBaseActivity and are set through
    // that class's static injectors. The remaining five go to fields declared for this activity.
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
   * Assigns the field directly, so the field cannot be private; making it private breaks this
   * method.
   */
  public static void injectEventBus(TicketNotificationSettingsActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFactory(TicketNotificationSettingsActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectUiState(TicketNotificationSettingsActivity instance,
      TicketNotificationUiState uiState) {
    // uiState, progressUiState and errorUiState each hold whatever their provider returns. Whether
    // the activity shares these objects with others depends on the bindings behind those
    // providers.
    instance.uiState = uiState;
  }

  public static void injectProgressUiState(TicketNotificationSettingsActivity instance,
      ObservableFlag progressUiState) {
    // A null progress flag is stored without complaint, because no check is made here.
    instance.progressUiState = progressUiState;
  }

  public static void injectErrorUiState(TicketNotificationSettingsActivity instance,
      ErrorUiState errorUiState) {
    instance.errorUiState = errorUiState;
  }
}
