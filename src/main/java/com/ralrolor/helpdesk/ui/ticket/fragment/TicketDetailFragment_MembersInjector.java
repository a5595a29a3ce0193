/*
 * Dagger members injector for TicketDetailFragment that holds one Provider per injected member. On
 * each injectMembers call it pulls a value from every Provider and writes it into the fragment.
 * The scheduler and device density go through LoggedInBaseFragment_MembersInjector, and static
 * helpers here do plain field writes for the rest. Two separate FdClient Providers feed two
 * different fields, client and apiClient, and nothing here ties them to the same instance.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.app.featureflags.AbstractFeatureFlagManager;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects eleven members into TicketDetailFragment: two through the base fragment injector and nine
 * assigned directly as package-visible fields.
 */
public final class TicketDetailFragment_MembersInjector implements MembersInjector<TicketDetailFragment> {
  /**
   * Its value goes to LoggedInBaseFragment_MembersInjector.injectSchedulerProvider rather than to
   * a helper in this class.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<ViewModelProvider.Factory> viewmodelFactoryProvider;

  private final Provider<ErrorUiState> errorUiStateProvider;

  private final Provider<EventBus> globalEventBusProvider;

  private final Provider<AttachmentPicker> attachmentHelperProvider;

  private final Provider<AbstractFeatureFlagManager> featureFlagManagerProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  /**
   * First of two FdClient Providers; its value ends up in the client field.
   */
  private final Provider<FdClient> clientProvider;

  /**
   * Second FdClient Provider, whose value is stored in apiClient. It may or may not return the
   * same instance as clientProvider, depending on the bindings.
   */
  private final Provider<FdClient> fdClientProvider;

  /**
   * Parameter order is the contract with create and with the caller. Swapping clientProvider and
   * fdClientProvider would still compile, since both are Provider<FdClient>, but it would cross
   * the client and apiClient fields.
   */
  public TicketDetailFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> viewmodelFactoryProvider,
      Provider<ErrorUiState> errorUiStateProvider, Provider<EventBus> globalEventBusProvider,
      Provider<AttachmentPicker> attachmentHelperProvider,
      Provider<AbstractFeatureFlagManager> featureFlagManagerProvider,
      Provider<UserAbilities> userAbilitiesProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider, Provider<FdClient> clientProvider,
      Provider<FdClient> fdClientProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.viewmodelFactoryProvider = viewmodelFactoryProvider;
    this.errorUiStateProvider = errorUiStateProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.clientProvider = clientProvider;
    this.fdClientProvider = fdClientProvider;
  }

  public static MembersInjector<TicketDetailFragment> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> viewmodelFactoryProvider,
      Provider<ErrorUiState> errorUiStateProvider, Provider<EventBus> globalEventBusProvider,
      Provider<AttachmentPicker> attachmentHelperProvider,
      Provider<AbstractFeatureFlagManager> featureFlagManagerProvider,
      Provider<UserAbilities> userAbilitiesProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider, Provider<FdClient> clientProvider,
      Provider<FdClient> fdClientProvider) {
    return new TicketDetailFragment_MembersInjector(schedulerProvider, deviceDensityProvider, viewmodelFactoryProvider, errorUiStateProvider, globalEventBusProvider, attachmentHelperProvider, featureFlagManagerProvider, userAbilitiesProvider, marketplaceStoreProvider, clientProvider, fdClientProvider);
  }

  /**
   * Runs eleven get calls in declaration order. If any Provider throws, the fields set before it
   * stay set and the remaining ones keep their previous values.
   */
  @Override
  public void injectMembers(TicketDetailFragment instance) {
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectViewmodelFactory(instance, viewmodelFactoryProvider.get());
    injectErrorUiState(instance, errorUiStateProvider.get());
    injectGlobalEventBus(instance, globalEventBusProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectUserAbilities(instance, userAbilitiesProvider.get());
    injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    injectClient(instance, clientProvider.get());
    injectFdClient(instance, fdClientProvider.get());
  }

  /**
   * Writes into the fragment's field named factory, while the parameter is called
   * viewmodelFactory.
   */
  public static void injectViewmodelFactory(TicketDetailFragment instance,
      ViewModelProvider.Factory viewmodelFactory) {
    instance.factory = viewmodelFactory;
  }

  public static void injectErrorUiState(TicketDetailFragment instance, ErrorUiState errorUiState) {
    instance.errorUiState = errorUiState;
  }

  public static void injectGlobalEventBus(TicketDetailFragment instance, EventBus globalEventBus) {
    instance.globalEventBus = globalEventBus;
  }

  /**
   * An AttachmentPicker is stored under the field name attachmentHelper.
   */
  public static void injectAttachmentHelper(TicketDetailFragment instance,
      AttachmentPicker attachmentHelper) {
    instance.attachmentHelper = attachmentHelper;
  }

  /**
   * Typed to AbstractFeatureFlagManager, so any subclass the binding supplies is accepted.
   */
  public static void injectFeatureFlagManager(TicketDetailFragment instance,
      AbstractFeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectUserAbilities(TicketDetailFragment instance,
      UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

  public static void injectMarketplaceStore(TicketDetailFragment instance,
      MarketplaceAppStore marketplaceStore) {
    instance.marketplaceStore = marketplaceStore;
  }

  /**
   * This method and injectFdClient both take an FdClient, so a caller must pick the right one by
   * name; this one sets client.
   */
  public static void injectClient(TicketDetailFragment instance, FdClient client) {
    instance.client = client;
  }

  /**
   * Sets apiClient, not a field called fdClient.
   */
  public static void injectFdClient(TicketDetailFragment instance, FdClient fdClient) {
    instance.apiClient = fdClient;
  }
}
