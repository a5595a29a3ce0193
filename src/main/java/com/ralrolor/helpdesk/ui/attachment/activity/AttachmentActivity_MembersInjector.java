/*
 * Fills the injected fields of an AttachmentActivity from ten Dagger providers. The constructor
 * only stores the providers, so nothing is resolved until injectMembers runs. That method first
 * sets the five fields that LoggedInBaseActivity declares, through that class's static setters,
 * and then sets the activity's own five fields through the static setters here. Each provider's
 * get() is called once per injectMembers call, so whether a value is fresh or shared depends on
 * how that provider is bound. The static setters are public, so the same assignments can be made
 * without going through a provider.
 */
package com.ralrolor.helpdesk.ui.attachment.activity;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import app.attachment3.AttachmentList;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AttachmentActivity_MembersInjector implements MembersInjector<AttachmentActivity> {
  private final Provider<UserSession> userManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the ConnectionListener that ends up in the base activity's sessionHandler field,
   * despite this provider's name.
   */
  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Supplies the AttachmentList instance that is stored in the activity's uiState field.
   */
  private final Provider<AttachmentList> uiStateProvider;

  private final Provider<RecentImagesAdapter> adapterProvider;

  /**
   * Supplies the ObservableInt that is stored in the activity's selectedCount field.
   */
  private final Provider<ObservableInt> attachmentCountProvider;

  /**
   * Parameters are positional: swapping two providers of the same type would compile but inject
   * the wrong values. No null checks are made here.
   */
  public AttachmentActivity_MembersInjector(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AttachmentList> uiStateProvider,
      Provider<RecentImagesAdapter> adapterProvider,
      Provider<ObservableInt> attachmentCountProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.uiStateProvider = uiStateProvider;
    this.adapterProvider = adapterProvider;
    this.attachmentCountProvider = attachmentCountProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and passes them straight
   * through.
   */
  public static MembersInjector<AttachmentActivity> create(Provider<UserSession> userManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AttachmentList> uiStateProvider,
      Provider<RecentImagesAdapter> adapterProvider,
      Provider<ObservableInt> attachmentCountProvider) {
    return new AttachmentActivity_MembersInjector(userManagerProvider, schedulerProvider, periodicSyncHelperProvider, marketplaceStoreProvider, cachedWebViewStoreProvider, eventBusProvider, factoryProvider, uiStateProvider, adapterProvider, attachmentCountProvider);
  }

  @Override
  public void injectMembers(AttachmentActivity instance) {
    // Base-class fields are set before the activity's own, so nothing the subclass receives
    // depends on being set earlier than the inherited members.
    LoggedInBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
    // From here on, only fields declared by AttachmentActivity are set, each through the matching
    // static setter below.
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectUiState(instance, uiStateProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAttachmentCount(instance, attachmentCountProvider.get());
  }

  public static void injectEventBus(AttachmentActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFactory(AttachmentActivity instance, ViewModelProvider.Factory factory) {
    // The factory is stored under the field name viewModelFactory.
    instance.viewModelFactory = factory;
  }

  public static void injectUiState(AttachmentActivity instance, AttachmentList uiState) {
    instance.uiState = uiState;
  }

  public static void injectAdapter(AttachmentActivity instance, RecentImagesAdapter adapter) {
    instance.recentImagesAdapter = adapter;
  }

  public static void injectAttachmentCount(AttachmentActivity instance,
      ObservableInt attachmentCount) {
    // The count is stored under the field name selectedCount.
    instance.selectedCount = attachmentCount;
  }
}
