/*
 * Fills the fields of a TicketMergeSearchActivity from nine javax.inject providers that are handed
 * to the constructor or to create. Nothing is resolved at construction. When injectMembers runs,
 * each provider's get() is called once, in a fixed order. The first five values go into fields
 * inherited from the logged-in base activity, written through that class's injector helpers. The
 * event bus, view-model factory, search adapter and agents auto-complete adapter are then written
 * into the activity's own fields by the static inject methods below, which set one field each.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.ui.common.AgentsAutoCompleteAdapter;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeSearchAdapter;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Its only state is the nine final provider fields, so a single instance can inject many
 * TicketMergeSearchActivity objects.
 */
public final class TicketMergeSearchActivity_MembersInjector implements MembersInjector<TicketMergeSearchActivity> {
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * The TicketMergeSearchAdapter and AgentsAutoCompleteAdapter providers are separate fields, so
   * the activity receives two distinct adapter objects unless both bindings happen to return the
   * same instance.
   */
  private final Provider<TicketMergeSearchAdapter> adapterProvider;

  private final Provider<AgentsAutoCompleteAdapter> contactsSuggestionAdapterProvider;

  public TicketMergeSearchActivity_MembersInjector(
      Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<EventBus> eventBusProvider, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketMergeSearchAdapter> adapterProvider,
      Provider<AgentsAutoCompleteAdapter> contactsSuggestionAdapterProvider) {
    // Arguments are stored as given with no null checks; a null provider only fails, with a
    // NullPointerException, once injectMembers calls its get().
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.adapterProvider = adapterProvider;
    this.contactsSuggestionAdapterProvider = contactsSuggestionAdapterProvider;
  }

  public static MembersInjector<TicketMergeSearchActivity> create(
      Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider,
      Provider<EventBus> eventBusProvider, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TicketMergeSearchAdapter> adapterProvider,
      Provider<AgentsAutoCompleteAdapter> contactsSuggestionAdapterProvider) {
    // Forwards the arguments to the constructor in the same order; since each Provider has a
    // different type argument, passing two of them in swapped positions is a compile error.
    return new TicketMergeSearchActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider,
        factoryProvider, adapterProvider, contactsSuggestionAdapterProvider);
  }

  @Override
  public void injectMembers(TicketMergeSearchActivity instance) {
    // Base-activity fields are set first through LoggedInBaseActivity_MembersInjector's helpers,
    // one get() per field on every call; injecting the same activity twice replaces each field
    // with a new value from its provider.
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // Here the event bus comes before the factory, and the two adapters come last; none of these
    // writes reads another field.
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectContactsSuggestionAdapter(instance, contactsSuggestionAdapterProvider.get());
  }

  /**
   * Injects the {@code eventBus} property of the {@code TicketMergeSearchActivity}.
   * @param ticketMergeSearchActivity TicketMergeSearchActivity instance.
   * @param eventBus            EventBus instance.
   */
  public static void injectEventBus(TicketMergeSearchActivity ticketMergeSearchActivity,
      EventBus eventBus) {
    // Direct write to the activity's eventBus field, which therefore must be accessible from this
    // package; a null value is stored as is.
    ticketMergeSearchActivity.eventBus = eventBus;
  }

  /**
   * Injects the {@code factory} property of the {@code TicketMergeSearchActivity}.
   * @param ticketMergeSearchActivity TicketMergeSearchActivity instance.
   * @param factory             ViewModelProvider.Factory instance.
   */
  public static void injectFactory(TicketMergeSearchActivity ticketMergeSearchActivity,
      ViewModelProvider.Factory factory) {
    // The factory is stored in the field named viewModelFactory, not in a field named factory.
    ticketMergeSearchActivity.viewModelFactory = factory;
  }

  /**
   * Injects the {@code adapter} property of the {@code TicketMergeSearchActivity}.
   * @param ticketMergeSearchActivity TicketMergeSearchActivity instance.
   * @param adapter             TicketMergeSearchAdapter instance.
   */
  public static void injectAdapter(TicketMergeSearchActivity ticketMergeSearchActivity,
      TicketMergeSearchAdapter adapter) {
    ticketMergeSearchActivity.adapter = adapter;
  }

  /**
   * Injects the {@code contactsSuggestionAdapter} property of the {@code TicketMergeSearchActivity}.
   * @param ticketMergeSearchActivity TicketMergeSearchActivity instance.
   * @param contactsSuggestionAdapter             AgentsAutoCompleteAdapter instance.
   */
  public static void injectContactsSuggestionAdapter(
      TicketMergeSearchActivity ticketMergeSearchActivity,
      AgentsAutoCompleteAdapter contactsSuggestionAdapter) {
    // The value passed as contactsSuggestionAdapter is stored in the activity's suggestionAdapter
    // field; no check is made on it.
    ticketMergeSearchActivity.suggestionAdapter = contactsSuggestionAdapter;
  }
}
