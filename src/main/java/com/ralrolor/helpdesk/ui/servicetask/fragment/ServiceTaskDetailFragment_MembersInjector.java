/*
 * Keeps one provider per dependency and resolves none of them until injectMembers runs. At that
 * point every provider's get() is called once, and each result is written into the fragment in a
 * fixed order. Each dependency also has its own public static setter, so tests or other code can
 * set a single field without building the whole injector. The setters store the value as given,
 * with no checks.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.dorvalin.attachment.util.AttachmentPicker;
import app.taskdetail.TaskDetailListViewUiState;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets eleven injected fields on the service task detail fragment. The scheduler provider and device
 * density go to the base fragment through its injector; the other nine are this fragment's own
 * fields.
 */
public final class ServiceTaskDetailFragment_MembersInjector implements MembersInjector<ServiceTaskDetailFragment> {
  /**
   * All provider fields are final and set once in the constructor. Each injectMembers call asks
   * them for values again.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<ErrorUiState> errorUiStateProvider;

  private final Provider<AttachmentPicker> attachmentHelperProvider;

  private final Provider<TaskDetailListViewUiState> listViewUiStateProvider;

  private final Provider<EventBus> globalEventBusProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  private final Provider<AgentType> agentTypeProvider;

  private final Provider<MarketplaceAppStore> marketplaceStoreProvider;

  private final Provider<FdClient> clientProvider;

  /**
   * Parameter order is fixed and matches create and the field list. Two arguments of the same type
   * swapped by position would still compile.
   */
  public ServiceTaskDetailFragment_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider, Provider<Factory> viewModelFactoryProvider,
      Provider<ErrorUiState> errorUiStateProvider,
      Provider<AttachmentPicker> attachmentHelperProvider,
      Provider<TaskDetailListViewUiState> listViewUiStateProvider,
      Provider<EventBus> globalEventBusProvider, Provider<UserAbilities> userAbilitiesProvider,
      Provider<AgentType> agentTypeProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<FdClient> clientProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.errorUiStateProvider = errorUiStateProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.listViewUiStateProvider = listViewUiStateProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
    this.agentTypeProvider = agentTypeProvider;
    this.marketplaceStoreProvider = marketplaceStoreProvider;
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<ServiceTaskDetailFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider, Provider<Factory> viewModelFactoryProvider,
      Provider<ErrorUiState> errorUiStateProvider,
      Provider<AttachmentPicker> attachmentHelperProvider,
      Provider<TaskDetailListViewUiState> listViewUiStateProvider,
      Provider<EventBus> globalEventBusProvider, Provider<UserAbilities> userAbilitiesProvider,
      Provider<AgentType> agentTypeProvider,
      Provider<MarketplaceAppStore> marketplaceStoreProvider,
      Provider<FdClient> clientProvider) {
    // Does the same as the constructor and forwards the eleven providers unchanged.
    return new ServiceTaskDetailFragment_MembersInjector(schedulerProvider, deviceDensityProvider, viewModelFactoryProvider, errorUiStateProvider, attachmentHelperProvider, listViewUiStateProvider, globalEventBusProvider, userAbilitiesProvider, agentTypeProvider, marketplaceStoreProvider, clientProvider);
  }

  @Override
  public void injectMembers(ServiceTaskDetailFragment instance) {
    // The base fragment's two fields go through its own injector before any field of this fragment
    // is set.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    // The other nine assignments run in the order the fields are declared. Each calls get() on its
    // provider at this moment, so a provider that fails leaves the fields after it unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectErrorUiState(instance, errorUiStateProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
    injectListViewUiState(instance, listViewUiStateProvider.get());
    injectGlobalEventBus(instance, globalEventBusProvider.get());
    injectUserAbilities(instance, userAbilitiesProvider.get());
    injectAgentType(instance, agentTypeProvider.get());
    injectMarketplaceStore(instance, marketplaceStoreProvider.get());
    injectClient(instance, clientProvider.get());
  }

  public static void injectViewModelFactory(ServiceTaskDetailFragment instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorUiState(ServiceTaskDetailFragment instance,
      ErrorUiState errorUiState) {
    instance.errorUiState = errorUiState;
  }

  public static void injectAttachmentHelper(ServiceTaskDetailFragment instance,
      AttachmentPicker attachmentHelper) {
    instance.attachmentHelper = attachmentHelper;
  }

  public static void injectListViewUiState(ServiceTaskDetailFragment instance,
      TaskDetailListViewUiState listViewUiState) {
    instance.listViewUiState = listViewUiState;
  }

  public static void injectGlobalEventBus(ServiceTaskDetailFragment instance,
      EventBus globalEventBus) {
    // The bus from globalEventBusProvider is stored in the field named globalEventBus. This
    // injector has no separate eventBus field.
    instance.globalEventBus = globalEventBus;
  }

  public static void injectUserAbilities(ServiceTaskDetailFragment instance,
      UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

  public static void injectAgentType(ServiceTaskDetailFragment instance, AgentType agentType) {
    // The value is assigned as given. A null from the provider is stored without complaint.
    instance.agentType = agentType;
  }

  public static void injectMarketplaceStore(ServiceTaskDetailFragment instance,
      MarketplaceAppStore marketplaceStore) {
    instance.marketplaceStore = marketplaceStore;
  }

  public static void injectClient(ServiceTaskDetailFragment instance, FdClient client) {
    // The last field set. After this returns, every one of the eleven dependencies has been
    // assigned for this call.
    instance.client = client;
  }
}
