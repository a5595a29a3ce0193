/*
 * Fills the injectable fields of a ConversationReplyToForwardActivity from nine providers held
 * since construction. injectMembers first passes five values to the static helpers of
 * LoggedInBaseActivity_MembersInjector, then sets the activity's view model factory, EventBus,
 * ErrorUiState and UserAbilities fields through the static methods below. Each provider's get()
 * runs only at injection time. Because those methods are public and static, a single field can
 * also be set directly without an injector.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConversationReplyToForwardActivity_MembersInjector implements MembersInjector<ConversationReplyToForwardActivity> {
  /**
   * Holds a UserSession provider in spite of its name; the value goes to injectUserManager.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Holds a ConnectionListener provider, used for the base helper injectPeriodicSyncHelper.
   */
  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  /**
   * Provider for the activity's viewModelFactory field; its name matches the field and the inject
   * method that fill it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  /**
   * Stores the nine providers only; calling none of them here keeps construction free of side
   * effects from the dependencies.
   */
  public ConversationReplyToForwardActivity_MembersInjector(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider, Provider<ErrorUiState> errorStateProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.errorStateProvider = errorStateProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
  }

  /**
   * Static factory that forwards its arguments in the same order to the constructor, so the two
   * parameter lists must stay aligned.
   */
  public static MembersInjector<ConversationReplyToForwardActivity> create(
      Provider<UserSession> userManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider, Provider<ErrorUiState> errorStateProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    return new ConversationReplyToForwardActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, viewModelFactoryProvider, eventBusProvider, errorStateProvider, userAbilitiesProvider);
  }

  /**
   * Every provider is asked for its value here, base-helper fields before the activity's own;
   * nothing is checked for null before storing.
   */
  @Override
  public void injectMembers(ConversationReplyToForwardActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // The activity's own fields start here and are written by this class's static methods.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectErrorState(instance, errorStateProvider.get());
    injectUserAbilities(instance, userAbilitiesProvider.get());
  }

  /**
   * Writes straight to viewModelFactory, so the field must be visible from this package; a null
   * instance throws NullPointerException.
   */
  public static void injectViewModelFactory(ConversationReplyToForwardActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores whatever EventBus eventBusProvider returns.
   */
  public static void injectEventBus(ConversationReplyToForwardActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Sets the activity's errorState field from the ErrorUiState provider.
   */
  public static void injectErrorState(ConversationReplyToForwardActivity instance,
      ErrorUiState errorState) {
    instance.errorState = errorState;
  }

  /**
   * Sets userAbilities last; any code that reads it during injection would see the previous value.
   */
  public static void injectUserAbilities(ConversationReplyToForwardActivity instance,
      UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

}
