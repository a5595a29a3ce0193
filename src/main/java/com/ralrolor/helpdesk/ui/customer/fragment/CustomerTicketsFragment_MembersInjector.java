/*
 * Injects a CustomerTicketsFragment with nine values from Dagger Providers kept since
 * construction. The scheduler provider and device density fields of the logged-in base fragment
 * are set first, through LoggedInBaseFragment_MembersInjector. The static inject methods below
 * then set the tickets-list state, the adapter, the ViewModel factory, the event bus, the progress
 * flag, the error state and the agent type. Every injectMembers call asks each Provider again, so
 * the injector can be reused across fragments with no shared state beyond the Providers.
 */
package com.ralrolor.helpdesk.ui.customer.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerTicketsListUiState;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerTicketsAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CustomerTicketsFragment_MembersInjector implements MembersInjector<CustomerTicketsFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  /**
   * stateProvider sits ahead of adapterProvider here, and injectMembers follows that order, so the
   * state is obtained and assigned before the adapter.
   */
  private final Provider<HomeCustomerTicketsListUiState> stateProvider;

  private final Provider<CustomerTicketsAdapter> adapterProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ObservableFlag> progressStateProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  private final Provider<AgentType> agentTypeProvider;

  /**
   * Keeps the nine Providers as passed, with no null checks and no get calls; problems with a
   * binding appear only during injectMembers.
   */
  public CustomerTicketsFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<HomeCustomerTicketsListUiState> stateProvider,
      Provider<CustomerTicketsAdapter> adapterProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider,
      Provider<ObservableFlag> progressStateProvider, Provider<ErrorUiState> errorStateProvider,
      Provider<AgentType> agentTypeProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.stateProvider = stateProvider;
    this.adapterProvider = adapterProvider;
    this.factoryProvider = factoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressStateProvider = progressStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.agentTypeProvider = agentTypeProvider;
  }

  /**
   * Static factory that passes its arguments positionally to the constructor; because every
   * Provider has a different type argument, arguments passed in swapped places cannot compile.
   */
  public static MembersInjector<CustomerTicketsFragment> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<DeviceDensity> deviceDensityProvider,
      Provider<HomeCustomerTicketsListUiState> stateProvider,
      Provider<CustomerTicketsAdapter> adapterProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider,
      Provider<ObservableFlag> progressStateProvider, Provider<ErrorUiState> errorStateProvider,
      Provider<AgentType> agentTypeProvider) {
    return new CustomerTicketsFragment_MembersInjector(schedulerProvider, deviceDensityProvider, stateProvider, adapterProvider, factoryProvider, eventBusProvider, progressStateProvider, errorStateProvider, agentTypeProvider);
  }

  /**
   * Fields stay null until this runs. Assignment follows the order written here, so if a get
   * throws, for example at the adapter Provider, then the base fields and state are set while the
   * adapter, factory, eventBus, progressState, errorState and agentType are not.
   */
  @Override
  public void injectMembers(CustomerTicketsFragment instance) {
    // The base fragment's fields are set through its own static helpers rather than by direct
    // writes here.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectState(instance, stateProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectProgressState(instance, progressStateProvider.get());
    injectErrorState(instance, errorStateProvider.get());
    injectAgentType(instance, agentTypeProvider.get());
  }

  /**
   * Each static inject method performs one unchecked field write and can be called alone to swap a
   * single dependency; the target field must not be private, since this class assigns it.
   */
  public static void injectState(CustomerTicketsFragment instance,
      HomeCustomerTicketsListUiState state) {
    instance.state = state;
  }

  public static void injectAdapter(CustomerTicketsFragment instance,
      CustomerTicketsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFactory(CustomerTicketsFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectEventBus(CustomerTicketsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectProgressState(CustomerTicketsFragment instance,
      ObservableFlag progressState) {
    instance.progressState = progressState;
  }

  public static void injectErrorState(CustomerTicketsFragment instance, ErrorUiState errorState) {
    instance.errorState = errorState;
  }

  /**
   * agentType is written last, after every other dependency is in place.
   */
  public static void injectAgentType(CustomerTicketsFragment instance, AgentType agentType) {
    instance.agentType = agentType;
  }
}
