/*
 * Sets six dependencies on the date filter options fragment. The constructor only stores one
 * provider per dependency. Each call to injectMembers fetches a value from every provider through
 * get() and writes it into the fragment. The scheduler provider and device density are handed to
 * the base fragment's injector first. The event bus, view model factory, list adapter and list UI
 * state are then assigned straight to fields of the fragment.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.ralrolor.helpdesk.DeviceDensity;
import app.taskdetail.DateFilterItemList;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.servicetask.adapter.DateFilterListAdapter;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskDateFilterOptionsFragment_MembersInjector implements MembersInjector<ServiceTaskDateFilterOptionsFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Factory> factoryProvider;

  private final Provider<DateFilterListAdapter> adapterProvider;

  private final Provider<DateFilterItemList> listUiStateProvider;

  /**
   * No provider is called here, so building the injector resolves no dependencies; that happens
   * only in injectMembers.
   */
  public ServiceTaskDateFilterOptionsFragment_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider, Provider<EventBus> eventBusProvider,
      Provider<Factory> factoryProvider, Provider<DateFilterListAdapter> adapterProvider,
      Provider<DateFilterItemList> listUiStateProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.adapterProvider = adapterProvider;
    this.listUiStateProvider = listUiStateProvider;
  }

  public static MembersInjector<ServiceTaskDateFilterOptionsFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider, Provider<EventBus> eventBusProvider,
      Provider<Factory> factoryProvider, Provider<DateFilterListAdapter> adapterProvider,
      Provider<DateFilterItemList> listUiStateProvider) {
    // Does the same as the public constructor and passes the providers in the same order.
    return new ServiceTaskDateFilterOptionsFragment_MembersInjector(schedulerProvider, deviceDensityProvider, eventBusProvider, factoryProvider, adapterProvider, listUiStateProvider);
  }

  @Override
  public void injectMembers(ServiceTaskDateFilterOptionsFragment instance) {
    // The base fragment's fields are set before the fragment's own, and get() runs again on every
    // injection. Whether that yields a new or a shared object depends on how each provider is
    // bound.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectListUiState(instance, listUiStateProvider.get());
  }

  /**
   * The static setters let one field be set without the others. They assign fields directly, so
   * those fields must be visible from this package.
   */
  public static void injectEventBus(ServiceTaskDateFilterOptionsFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFactory(ServiceTaskDateFilterOptionsFragment instance,
      Factory factory) {
    instance.factory = factory;
  }

  public static void injectAdapter(ServiceTaskDateFilterOptionsFragment instance,
      DateFilterListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectListUiState(ServiceTaskDateFilterOptionsFragment instance,
      DateFilterItemList listUiState) {
    // The value is stored without a null check; a null from the provider ends up in the field as
    // is.
    instance.listUiState = listUiState;
  }
}
