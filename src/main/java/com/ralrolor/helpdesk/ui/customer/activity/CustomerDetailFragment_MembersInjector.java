/*
 * Fills the injectable fields of an existing CustomerDetailFragment from seven Dagger Providers
 * that the constructor captures. Each injectMembers call takes one value from every Provider and
 * writes it straight into the fragment. The scheduler provider and device density fields of the
 * logged-in base fragment are set first, through LoggedInBaseFragment_MembersInjector. The
 * fragment's own five fields are then set through the static inject methods below. No values are
 * cached here, so every injection sees whatever the bindings hand out at that moment.
 */
package com.ralrolor.helpdesk.ui.customer.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import customerstate.CustomerDetailUiState;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CustomerDetailFragment_MembersInjector implements MembersInjector<CustomerDetailFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<CustomerDetailUiState> listStateProvider;

  private final Provider<ObservableFlag> progressStateProvider;

  private final Provider<AgentType> agentTypeProvider;

  /**
   * Only stores the Providers, with no null check and no get call; a null Provider surfaces as a
   * NullPointerException later, when injectMembers calls get on it.
   */
  public CustomerDetailFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<CustomerDetailUiState> listStateProvider,
      Provider<ObservableFlag> progressStateProvider, Provider<AgentType> agentTypeProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.listStateProvider = listStateProvider;
    this.progressStateProvider = progressStateProvider;
    this.agentTypeProvider = agentTypeProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order; every Provider
   * has a distinct type argument, so two arguments passed in swapped places fail to compile.
   */
  public static MembersInjector<CustomerDetailFragment> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<DeviceDensity> deviceDensityProvider,
      Provider<EventBus> eventBusProvider, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<CustomerDetailUiState> listStateProvider,
      Provider<ObservableFlag> progressStateProvider, Provider<AgentType> agentTypeProvider) {
    return new CustomerDetailFragment_MembersInjector(schedulerProvider, deviceDensityProvider, eventBusProvider, factoryProvider, listStateProvider, progressStateProvider, agentTypeProvider);
  }

  /**
   * The fragment's injected fields stay at their default null until this runs, so fragment code
   * that reads them must run after injection; a null returned by a Provider is written through
   * unchanged.
   */
  @Override
  public void injectMembers(CustomerDetailFragment instance) {
    // The base-class fields are assigned through the base fragment's own static helpers rather
    // than directly here.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectListState(instance, listStateProvider.get());
    injectProgressState(instance, progressStateProvider.get());
    injectAgentType(instance, agentTypeProvider.get());
  }

  /**
   * Each static inject method assigns exactly one field and can be called on its own to set just
   * that field; the target field must not be private, or this assignment will not compile.
   */
  public static void injectEventBus(CustomerDetailFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFactory(CustomerDetailFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectListState(CustomerDetailFragment instance,
      CustomerDetailUiState listState) {
    instance.listState = listState;
  }

  public static void injectProgressState(CustomerDetailFragment instance,
      ObservableFlag progressState) {
    instance.progressState = progressState;
  }

  public static void injectAgentType(CustomerDetailFragment instance, AgentType agentType) {
    instance.agentType = agentType;
  }
}
