/*
 * Supplies a CustomerProfileFragment with its dependencies from seven Dagger Providers captured at
 * construction. injectMembers pulls one value from each Provider per call. It hands the scheduler
 * provider and device density to the base fragment's injector helpers, then assigns the ViewModel
 * factory, the form-field list, the event bus, the progress flag and the error state. No values
 * are cached, so repeated injections ask the bindings again.
 */
package com.ralrolor.helpdesk.ui.customer.fragment;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FormField;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CustomerProfileFragment_MembersInjector implements MembersInjector<CustomerProfileFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Supplies a ready-made ObservableArrayList of FormField; the fragment keeps the exact reference
   * it gets, without copying, so if the binding returns a shared list, changes through the
   * fragment are visible to every other holder of it.
   */
  private final Provider<ObservableArrayList<FormField>> itemsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ObservableFlag> progressStateProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  /**
   * Stores the seven Providers untouched; none is called and none is checked for null until
   * injectMembers runs.
   */
  public CustomerProfileFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ObservableArrayList<FormField>> itemsProvider,
      Provider<EventBus> eventBusProvider, Provider<ObservableFlag> progressStateProvider,
      Provider<ErrorUiState> errorStateProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.factoryProvider = factoryProvider;
    this.itemsProvider = itemsProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressStateProvider = progressStateProvider;
    this.errorStateProvider = errorStateProvider;
  }

  /**
   * Static factory that forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<CustomerProfileFragment> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ObservableArrayList<FormField>> itemsProvider,
      Provider<EventBus> eventBusProvider, Provider<ObservableFlag> progressStateProvider,
      Provider<ErrorUiState> errorStateProvider) {
    return new CustomerProfileFragment_MembersInjector(schedulerProvider, deviceDensityProvider, factoryProvider, itemsProvider, eventBusProvider, progressStateProvider, errorStateProvider);
  }

  /**
   * Until this runs, the fragment's injected fields read null. A null from a Provider is assigned
   * as-is, and an exception from any get leaves every field after it unset.
   */
  @Override
  public void injectMembers(CustomerProfileFragment instance) {
    // The base-class fields are set first, through the base fragment's own static helpers.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectItems(instance, itemsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectProgressState(instance, progressStateProvider.get());
    injectErrorState(instance, errorStateProvider.get());
  }

  public static void injectFactory(CustomerProfileFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Writes the list reference into the fragment's items field, replacing any list the field held
   * before.
   */
  public static void injectItems(CustomerProfileFragment instance,
      ObservableArrayList<FormField> items) {
    instance.items = items;
  }

  /**
   * Each static inject method assigns one field directly and can be called alone; the field must
   * not be private, or this write fails to compile.
   */
  public static void injectEventBus(CustomerProfileFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectProgressState(CustomerProfileFragment instance,
      ObservableFlag progressState) {
    instance.progressState = progressState;
  }

  public static void injectErrorState(CustomerProfileFragment instance, ErrorUiState errorState) {
    instance.errorState = errorState;
  }
}
