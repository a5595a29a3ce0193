/*
 * Fills every dependency field of an existing HomeActivityKt, across three levels of its class
 * hierarchy. Thirteen providers are held from construction, and each injectMembers call reads all
 * of them once. Five go to the logged-in base activity's fields and four to the
 * AbstractHomeActivity fields, both through those classes' static injectors. The remaining four go
 * to this screen's progress state, error state, agent and user abilities. Passing a HomeActivityKt
 * to AbstractHomeActivity_MembersInjector's methods only compiles because HomeActivityKt is a
 * subtype of AbstractHomeActivity, so that relationship must hold.
 */
package com.ralrolor.helpdesk.ui.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HomeActivityKt_MembersInjector implements MembersInjector<HomeActivityKt> {
  /**
   * The first nine providers mirror those of AbstractHomeActivity_MembersInjector field for field;
   * the last four serve fields declared on HomeActivityKt itself.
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

  private final Provider<ProgressUiState> progressStateProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  private final Provider<Agent> agentProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  /**
   * Stores all thirteen providers in a fixed order: the 5 base ones, then the 4 from the abstract
   * home activity, then the 4 of this screen, giving 5 + 4 + 4 = 13.
   */
  public HomeActivityKt_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<RemoteConfigReader> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<FdClient> clientProvider,
      Provider<ProgressUiState> progressStateProvider, Provider<ErrorUiState> errorStateProvider,
      Provider<Agent> agentProvider, Provider<UserAbilities> userAbilitiesProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.factoryProvider = factoryProvider;
    this.clientProvider = clientProvider;
    this.progressStateProvider = progressStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.agentProvider = agentProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
  }

  /**
   * Returns a new injector over the given providers; callers must keep the positional order, since
   * reordering two providers of different types fails to compile, but passing them through in a
   * different sequence of the same types would not.
   */
  public static MembersInjector<HomeActivityKt> create(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<RemoteConfigReader> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<FdClient> clientProvider,
      Provider<ProgressUiState> progressStateProvider, Provider<ErrorUiState> errorStateProvider,
      Provider<Agent> agentProvider, Provider<UserAbilities> userAbilitiesProvider) {
    return new HomeActivityKt_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider, remoteConfigProvider, factoryProvider, clientProvider, progressStateProvider, errorStateProvider, agentProvider, userAbilitiesProvider);
  }

  /**
   * Each call fetches a fresh value from every provider; injecting the same activity twice
   * overwrites all thirteen fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(HomeActivityKt instance) {
    // Inherited fields are set through their declaring classes' injectors rather than being
    // assigned here, so a change to how a base field is injected happens in one place and applies
    // to every subclass.
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // These four setters belong to the abstract home activity's injector, which is public and
    // static, so this class relies on their exact signatures.
    AbstractHomeActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AbstractHomeActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    AbstractHomeActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectClient(instance, clientProvider.get());
    // This screen's own fields are written last, after every inherited field is already set.
    injectProgressState(instance, progressStateProvider.get());
    injectErrorState(instance, errorStateProvider.get());
    injectAgent(instance, agentProvider.get());
    injectUserAbilities(instance, userAbilitiesProvider.get());
  }

  /**
   * Writes straight into the instance, so progressState in HomeActivityKt must stay visible to
   * this package; the value is stored without a null check.
   */
  public static void injectProgressState(HomeActivityKt instance, ProgressUiState progressState) {
    instance.progressState = progressState;
  }

  public static void injectErrorState(HomeActivityKt instance, ErrorUiState errorState) {
    instance.errorState = errorState;
  }

  /**
   * The agent object is stored by reference, exactly as the provider returned it.
   */
  public static void injectAgent(HomeActivityKt instance, Agent agent) {
    instance.agent = agent;
  }

  /**
   * Stores the user abilities value as given; like the other setters, it can be called on its own
   * to set just this field.
   */
  public static void injectUserAbilities(HomeActivityKt instance, UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }
}
