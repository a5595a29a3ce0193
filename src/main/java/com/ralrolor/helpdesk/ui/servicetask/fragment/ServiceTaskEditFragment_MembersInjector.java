/*
 * Fills the dependency fields of the service-task edit fragment from providers. The constructor,
 * or create, stores one provider per dependency. injectMembers then asks each provider for a value
 * and writes it into the fragment: first the two fields declared on the logged-in base fragment,
 * through that class's own injector, then the seven fields of this fragment. Each static inject
 * method assigns one field directly, so those fragment fields must be visible from this package.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskEditFragment_MembersInjector implements MembersInjector<ServiceTaskEditFragment> {
  /**
   * Providers are held rather than values, so each dependency is obtained only when injectMembers
   * runs; whether get returns a shared or a fresh instance is up to the provider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TicketEditUiState> uiStateProvider;

  private final Provider<ProgressUiState> progressUiStateProvider;

  private final Provider<ErrorUiState> errorUiStateProvider;

  private final Provider<AgentType> agentTypeProvider;

  private final Provider<CachedWebViewStore> cachedWebViewStoreProvider;

  /**
   * Parameter order matches field order and injection order; all nine types differ, so a swapped
   * argument fails to compile instead of wiring the wrong dependency.
   */
  public ServiceTaskEditFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketEditUiState> uiStateProvider, Provider<ProgressUiState> progressUiStateProvider,
      Provider<ErrorUiState> errorUiStateProvider, Provider<AgentType> agentTypeProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.eventBusProvider = eventBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.uiStateProvider = uiStateProvider;
    this.progressUiStateProvider = progressUiStateProvider;
    this.errorUiStateProvider = errorUiStateProvider;
    this.agentTypeProvider = agentTypeProvider;
    this.cachedWebViewStoreProvider = cachedWebViewStoreProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<ServiceTaskEditFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketEditUiState> uiStateProvider, Provider<ProgressUiState> progressUiStateProvider,
      Provider<ErrorUiState> errorUiStateProvider, Provider<AgentType> agentTypeProvider,
      Provider<CachedWebViewStore> cachedWebViewStoreProvider) {
    return new ServiceTaskEditFragment_MembersInjector(schedulerProvider, deviceDensityProvider, eventBusProvider, viewModelFactoryProvider, uiStateProvider, progressUiStateProvider, errorUiStateProvider, agentTypeProvider, cachedWebViewStoreProvider);
  }

  @Override
  public void injectMembers(ServiceTaskEditFragment instance) {
    // Base-class fields are set before this fragment's own. Every provider's get is called once
    // per injectMembers call, all within this method.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUiState(instance, uiStateProvider.get());
    injectProgressUiState(instance, progressUiStateProvider.get());
    injectErrorUiState(instance, errorUiStateProvider.get());
    injectAgentType(instance, agentTypeProvider.get());
    injectCachedWebViewStore(instance, cachedWebViewStoreProvider.get());
  }

  /**
   * Public and static, so code holding a fragment can set this one field without building the
   * whole injector.
   */
  public static void injectEventBus(ServiceTaskEditFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModelFactory(ServiceTaskEditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The fragment's uiState field is typed TicketEditUiState, and this assignment must match that
   * declared type.
   */
  public static void injectUiState(ServiceTaskEditFragment instance, TicketEditUiState uiState) {
    instance.uiState = uiState;
  }

  public static void injectProgressUiState(ServiceTaskEditFragment instance,
      ProgressUiState progressUiState) {
    instance.progressUiState = progressUiState;
  }

  public static void injectErrorUiState(ServiceTaskEditFragment instance,
      ErrorUiState errorUiState) {
    instance.errorUiState = errorUiState;
  }

  /**
   * Each of these setters is a plain assignment with no null check, so a provider returning null
   * leaves the field null.
   */
  public static void injectAgentType(ServiceTaskEditFragment instance, AgentType agentType) {
    instance.agentType = agentType;
  }

  public static void injectCachedWebViewStore(ServiceTaskEditFragment instance,
      CachedWebViewStore cachedWebViewStore) {
    instance.cachedWebViewStore = cachedWebViewStore;
  }
}
