/*
 * Fills the dependency fields of a SolutionArticleSearchActivity as a Dagger MembersInjector. The
 * constructor and create only keep eleven Provider handles, and nothing is resolved until
 * injectMembers calls get() on each one. The first five values go through
 * LoggedInBaseActivity_MembersInjector into the base-activity fields. The other six go through
 * this class's static setters, which assign package-visible fields on the activity directly. The
 * activity has two EventBus fields and two SchedulerProvider fields, and each of them is fed from
 * its own provider.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.SolutionArticleListAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SolutionArticleSearchActivity_MembersInjector implements MembersInjector<SolutionArticleSearchActivity> {
  /**
   * The first five providers feed the base-activity setters, and their names follow those setters
   * rather than their types, so userManagerProvider yields a UserSession and
   * periodicSyncHelperProvider a ConnectionListener.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  /**
   * This provider and the five below it supply fields declared on SolutionArticleSearchActivity
   * itself, six in all.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Both EventBus providers have the same type, so swapping them in a constructor or create call
   * still compiles but crosses the buses. This one reaches the eventBus field and
   * appEventBusProvider reaches globalEventBus.
   */
  private final Provider<EventBus> searchEventBusProvider;

  private final Provider<EventBus> appEventBusProvider;

  private final Provider<SolutionArticleListAdapter> adapterProvider;

  /**
   * A second SchedulerProvider source. Its value lands in the activity's own schedulers field,
   * while schedulerProvider above goes to the base class.
   */
  private final Provider<SchedulerProvider> otherSchedulerProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  /**
   * The constructor only stores the handles and calls no get(), so building an injector never
   * creates a dependency.
   */
  public SolutionArticleSearchActivity_MembersInjector(
      Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventBus> searchEventBusProvider,
      Provider<EventBus> appEventBusProvider, Provider<SolutionArticleListAdapter> adapterProvider,
      Provider<SchedulerProvider> otherSchedulerProvider,
      Provider<ErrorUiState> errorStateProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.factoryProvider = factoryProvider;
    this.searchEventBusProvider = searchEventBusProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.adapterProvider = adapterProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
    this.errorStateProvider = errorStateProvider;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and passes them through
   * positionally. The order must stay in step with the constructor, because the three pairs of
   * same-typed providers would not be caught by the compiler.
   */
  public static MembersInjector<SolutionArticleSearchActivity> create(
      Provider<UserSession> userManagerProvider, 
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventBus> searchEventBusProvider, Provider<EventBus> appEventBusProvider,
      Provider<SolutionArticleListAdapter> adapterProvider,
      Provider<SchedulerProvider> otherSchedulerProvider,
      Provider<ErrorUiState> errorStateProvider) {
    return new SolutionArticleSearchActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, factoryProvider, searchEventBusProvider, appEventBusProvider, adapterProvider, otherSchedulerProvider, errorStateProvider);
  }

  @Override
  public void injectMembers(SolutionArticleSearchActivity instance) {
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSearchEventBus(instance, searchEventBusProvider.get());
    injectAppEventBus(instance, appEventBusProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // This resolves to this class's injectSchedulerProvider, not the base one called with the same
    // name above, so the value goes to instance.schedulers.
    injectSchedulerProvider(instance, otherSchedulerProvider.get());
    injectErrorState(instance, errorStateProvider.get());
  }

  /**
   * The setters are public and static, so a caller can assign a single field without an injector
   * instance.
   */
  public static void injectFactory(SolutionArticleSearchActivity instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * The "SolutionArticle" qualifier is placed on the setter and labels which EventBus binding
   * feeds the eventBus field.
   */
  @Named("SolutionArticle")
  public static void injectSearchEventBus(SolutionArticleSearchActivity instance,
      EventBus searchEventBus) {
    instance.eventBus = searchEventBus;
  }

  public static void injectAppEventBus(SolutionArticleSearchActivity instance,
      EventBus appEventBus) {
    instance.globalEventBus = appEventBus;
  }

  public static void injectAdapter(SolutionArticleSearchActivity instance,
      SolutionArticleListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same name as the base-class setter but a different target: it writes only the schedulers field
   * of this activity.
   */
  public static void injectSchedulerProvider(SolutionArticleSearchActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulers = schedulerProvider;
  }

  /**
   * Stores the ErrorUiState as given, with no null check.
   */
  public static void injectErrorState(SolutionArticleSearchActivity instance,
      ErrorUiState errorState) {
    instance.errorState = errorState;
  }
}
