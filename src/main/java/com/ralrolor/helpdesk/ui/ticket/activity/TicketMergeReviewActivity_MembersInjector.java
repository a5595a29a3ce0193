/*
 * Fills the fields of a TicketMergeReviewActivity from eight javax.inject providers that are
 * handed to the constructor or to create. The providers are only stored at construction and are
 * not read until injectMembers runs. At that point each provider's get() is called once. The first
 * five values go into fields the activity inherits from the logged-in base activity, written
 * through that class's injector helpers. The view-model factory, event bus and merge review
 * adapter go into the activity's own fields through the static inject methods of this class.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.MergeReviewAdapter;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds nothing but the final provider fields, so one injector can be reused to inject any number
 * of TicketMergeReviewActivity instances.
 */
public final class TicketMergeReviewActivity_MembersInjector implements MembersInjector<TicketMergeReviewActivity> {
  /**
   * Each provider is kept unresolved until injectMembers, so a binding that fails to produce its
   * value fails during injection, not when this injector is built.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MergeReviewAdapter> adapterProvider;

  public TicketMergeReviewActivity_MembersInjector(
      Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider,
      Provider<MergeReviewAdapter> adapterProvider) {
    // No argument is null-checked, so a null provider is accepted here and only throws a
    // NullPointerException later, when injectMembers calls get() on it.
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.factoryProvider = factoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TicketMergeReviewActivity> create(
      Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider,
      Provider<MergeReviewAdapter> adapterProvider) {
    // Passes the arguments straight to the constructor in the same order; every parameter has a
    // different Provider type argument, so swapping two of them would not compile.
    return new TicketMergeReviewActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider,
        factoryProvider, eventBusProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TicketMergeReviewActivity instance) {
    // Fields declared on the logged-in base activity are written first, through
    // LoggedInBaseActivity_MembersInjector's static helpers; calling injectMembers again on the
    // same activity overwrites every field with newly obtained values.
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // The activity's own fields follow in the order factory, event bus, adapter; each write stands
    // alone and none reads another.
    injectFactory(instance, factoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Injects the {@code factory} property of the {@code TicketMergeReviewActivity}.
   * @param ticketMergeReviewActivity TicketMergeReviewActivity instance.
   * @param factory             ViewModelProvider.Factory instance.
   */
  public static void injectFactory(TicketMergeReviewActivity ticketMergeReviewActivity, ViewModelProvider.Factory factory) {
    // Writes the activity's viewModelFactory field directly, so that field must be visible from
    // this package; a null factory is stored unchecked.
    ticketMergeReviewActivity.viewModelFactory = factory;
  }

  /**
   * Injects the {@code eventBus} property of the {@code TicketMergeReviewActivity}.
   * @param ticketMergeReviewActivity TicketMergeReviewActivity instance.
   * @param eventBus            EventBus instance.
   */
  public static void injectEventBus(TicketMergeReviewActivity ticketMergeReviewActivity,
      EventBus eventBus) {
    ticketMergeReviewActivity.eventBus = eventBus;
  }

  /**
   * Injects the {@code adapter} property of the {@code TicketMergeReviewActivity}.
   * @param ticketMergeReviewActivity TicketMergeReviewActivity instance.
   * @param adapter             MergeReviewAdapter instance.
   */
  public static void injectAdapter(TicketMergeReviewActivity ticketMergeReviewActivity,
                                   MergeReviewAdapter adapter) {
    // Plain assignment with no copy or check, so the activity keeps whatever adapter object the
    // provider returned.
    ticketMergeReviewActivity.adapter = adapter;
  }
}
