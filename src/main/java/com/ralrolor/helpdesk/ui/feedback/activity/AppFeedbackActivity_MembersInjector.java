/*
 * Fills the dependency fields of an AppFeedbackActivity that already exists, under Dagger's
 * MembersInjector contract. Nine providers are captured at construction. Each injectMembers call
 * takes one value from every provider and writes it into the activity: first the five fields of
 * the logged-in base activity, through that base class's own static injectors, then the four
 * fields declared for the feedback screen. The public static inject methods let other code set one
 * field at a time, so the fields they write must stay reachable from this package.
 */
package com.ralrolor.helpdesk.ui.feedback.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppFeedbackActivity_MembersInjector
    implements MembersInjector<AppFeedbackActivity> {
  /**
   * One provider per injected field, held for the injector's whole life; get() is called again on
   * every injectMembers call, so whether two activities share a value depends on how each binding
   * is scoped.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AttachmentsUiState> attachmentsUiStateProvider;

  private final Provider<AgentType> agentTypeProvider;

  /**
   * Only stores the providers and fetches nothing, so a binding that cannot be built fails at
   * injectMembers time rather than here.
   */
  public AppFeedbackActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AttachmentsUiState> attachmentsUiStateProvider,
      Provider<AgentType> agentTypeProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.attachmentsUiStateProvider = attachmentsUiStateProvider;
    this.agentTypeProvider = agentTypeProvider;
  }

  /**
   * Same as the constructor; the nine providers are positional and must come in the constructor's
   * order.
   */
  public static MembersInjector<AppFeedbackActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AttachmentsUiState> attachmentsUiStateProvider,
      Provider<AgentType> agentTypeProvider) {
    return new AppFeedbackActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider, factoryProvider, attachmentsUiStateProvider, agentTypeProvider);
  }

  /**
   * The instance must already be constructed, and its fields must not be read before this call
   * returns.
   */
  @Override
  public void injectMembers(AppFeedbackActivity instance) {
    // Inherited fields are written first by the base class's injector, in the order 5 base fields
    // then 4 own fields, so the setting rules for base fields live in one place.
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAttachmentsUiState(instance, attachmentsUiStateProvider.get());
    injectAgentType(instance, agentTypeProvider.get());
  }

  /**
   * Assigns the field directly, so eventBus in AppFeedbackActivity must not be private; the value
   * is stored as given, with no check for null.
   */
  public static void injectEventBus(AppFeedbackActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The factory is kept for later view model creation; this method stores it and nothing else.
   */
  public static void injectFactory(AppFeedbackActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAttachmentsUiState(AppFeedbackActivity instance,
      AttachmentsUiState attachmentsUiState) {
    instance.attachmentsUiState = attachmentsUiState;
  }

  public static void injectAgentType(AppFeedbackActivity instance, AgentType agentType) {
    instance.agentType = agentType;
  }
}
