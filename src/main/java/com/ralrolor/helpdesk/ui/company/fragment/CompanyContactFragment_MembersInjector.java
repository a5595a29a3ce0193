/*
 * Fills the injectable fields of a CompanyContactFragment from eight Dagger providers. Each
 * injectMembers call takes one value from every provider. The scheduler provider and the device
 * density go to the base fragment through LoggedInBaseFragment_MembersInjector. Six fields of the
 * fragment itself are then set through the static inject methods here.
 */
package com.ralrolor.helpdesk.ui.company.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only the providers, so one instance can be reused for any number of fragments. Each
 * injection asks every provider again.
 */
public final class CompanyContactFragment_MembersInjector implements MembersInjector<CompanyContactFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the DeviceDensity handed to the base fragment's injectDeviceDensity.
   */
  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies a HomeCustomerListUiState, which is the type held by the fragment's uiState field.
   */
  private final Provider<HomeCustomerListUiState> uiStateProvider;

  private final Provider<CustomerListAdapter> adapterProvider;

  private final Provider<ObservableFlag> progressUiStateProvider;

  private final Provider<ErrorUiState> errorUiStateProvider;

  /**
   * Stores the providers without calling any of them. Values are fetched only during
   * injectMembers.
   */
  public CompanyContactFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider,
      Provider<HomeCustomerListUiState> uiStateProvider,
      Provider<CustomerListAdapter> adapterProvider,
      Provider<ObservableFlag> progressUiStateProvider,
      Provider<ErrorUiState> errorUiStateProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.factoryProvider = factoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.uiStateProvider = uiStateProvider;
    this.adapterProvider = adapterProvider;
    this.progressUiStateProvider = progressUiStateProvider;
    this.errorUiStateProvider = errorUiStateProvider;
  }

  /**
   * Keeps the constructor's argument order. Two parameters share the ErrorUiState and
   * ObservableFlag style of Provider, so passing them in the wrong order would not be caught.
   */
  public static MembersInjector<CompanyContactFragment> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider,
      Provider<HomeCustomerListUiState> uiStateProvider,
      Provider<CustomerListAdapter> adapterProvider,
      Provider<ObservableFlag> progressUiStateProvider,
      Provider<ErrorUiState> errorUiStateProvider) {
    return new CompanyContactFragment_MembersInjector(schedulerProvider, deviceDensityProvider, factoryProvider, eventBusProvider, uiStateProvider, adapterProvider, progressUiStateProvider, errorUiStateProvider);
  }

  /**
   * The two base-fragment fields are set before the six own fields, because javax.inject injects
   * supertype members first. Among the own fields the order has no effect here, since each step is
   * a single field assignment.
   */
  @Override
  public void injectMembers(CompanyContactFragment instance) {
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUiState(instance, uiStateProvider.get());
    // The adapter comes from its provider instead of being built by the fragment, so its binding
    // decides whether fragments get separate adapters.
    injectAdapter(instance, adapterProvider.get());
    injectProgressUiState(instance, progressUiStateProvider.get());
    injectErrorUiState(instance, errorUiStateProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so factory and the other injected fields must stay
   * visible to this package.
   */
  public static void injectFactory(CompanyContactFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectEventBus(CompanyContactFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUiState(CompanyContactFragment instance,
      HomeCustomerListUiState uiState) {
    instance.uiState = uiState;
  }

  public static void injectAdapter(CompanyContactFragment instance, CustomerListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProgressUiState(CompanyContactFragment instance,
      ObservableFlag progressUiState) {
    instance.progressUiState = progressUiState;
  }

  /**
   * Stores the provider's value as is; this method does no null check.
   */
  public static void injectErrorUiState(CompanyContactFragment instance,
      ErrorUiState errorUiState) {
    instance.errorUiState = errorUiState;
  }
}
