/*
 * Injects dependencies into a CustomerListFragment from nine Dagger Providers held since
 * construction. injectMembers first sets the scheduler provider and device density fields of the
 * logged-in base fragment via LoggedInBaseFragment_MembersInjector. It then calls the static
 * inject methods here for the list adapter, ViewModel factory, list UI state, progress flag, error
 * state, event bus and user abilities. Each call pulls one fresh value from each Provider and
 * assigns it by plain field write. No state other than the Providers is kept.
 */
package com.ralrolor.helpdesk.ui.customer.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CustomerListFragment_MembersInjector implements MembersInjector<CustomerListFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  /**
   * The fragment receives the adapter this binding supplies instead of building one itself;
   * whether that is a new adapter on every injection depends on how the binding is scoped.
   */
  private final Provider<CustomerListAdapter> adapterProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<HomeCustomerListUiState> stateProvider;

  private final Provider<ObservableFlag> progressStateProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  /**
   * Keeps the nine Providers as given, with no null check and no get call, so an absent binding
   * surfaces only when injectMembers dereferences it.
   */
  public CustomerListFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<CustomerListAdapter> adapterProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<HomeCustomerListUiState> stateProvider,
      Provider<ObservableFlag> progressStateProvider, Provider<ErrorUiState> errorStateProvider,
      Provider<EventBus> eventBusProvider, Provider<UserAbilities> userAbilitiesProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.adapterProvider = adapterProvider;
    this.factoryProvider = factoryProvider;
    this.stateProvider = stateProvider;
    this.progressStateProvider = progressStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.eventBusProvider = eventBusProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
  }

  /**
   * Static factory that forwards its arguments positionally to the constructor; since no two
   * Providers share a type argument, arguments passed in swapped places do not compile.
   */
  public static MembersInjector<CustomerListFragment> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<DeviceDensity> deviceDensityProvider,
      Provider<CustomerListAdapter> adapterProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<HomeCustomerListUiState> stateProvider,
      Provider<ObservableFlag> progressStateProvider, Provider<ErrorUiState> errorStateProvider,
      Provider<EventBus> eventBusProvider, Provider<UserAbilities> userAbilitiesProvider) {
    return new CustomerListFragment_MembersInjector(schedulerProvider, deviceDensityProvider, adapterProvider, factoryProvider, stateProvider, progressStateProvider, errorStateProvider, eventBusProvider, userAbilitiesProvider);
  }

  /**
   * The injected fields read null until this runs. A Provider that throws stops the sequence: for
   * example, a failure at the state Provider leaves the base fields, adapter and factory set,
   * while progressState, errorState, eventBus and userAbilities stay unset.
   */
  @Override
  public void injectMembers(CustomerListFragment instance) {
    // Base-fragment fields are written through that class's own static helpers, keeping their
    // assignment in one place.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectState(instance, stateProvider.get());
    injectProgressState(instance, progressStateProvider.get());
    injectErrorState(instance, errorStateProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserAbilities(instance, userAbilitiesProvider.get());
  }

  /**
   * Each static inject method writes a single field and can be called by itself to replace just
   * that dependency; the target field must not be private, since it is assigned from this class.
   */
  public static void injectAdapter(CustomerListFragment instance, CustomerListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFactory(CustomerListFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectState(CustomerListFragment instance, HomeCustomerListUiState state) {
    instance.state = state;
  }

  public static void injectProgressState(CustomerListFragment instance,
      ObservableFlag progressState) {
    instance.progressState = progressState;
  }

  public static void injectErrorState(CustomerListFragment instance, ErrorUiState errorState) {
    instance.errorState = errorState;
  }

  public static void injectEventBus(CustomerListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * userAbilities is injected last, so it is the last field set during injection.
   */
  public static void injectUserAbilities(CustomerListFragment instance, UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }
}
