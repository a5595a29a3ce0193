/*
 * Fills the eleven dependency fields of the service-task list fragment from providers stored at
 * construction. injectMembers first sets the scheduler provider and device density through the
 * logged-in base fragment's injector. It then assigns the nine fields declared on this fragment,
 * calling each provider's get once. Two names differ from the types they carry: progressUiState
 * takes an ObservableFlag and periodicSyncHelper takes a ConnectionListener, so trace bindings by
 * type, not by name.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.update.AppUpdate;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskListFragment_MembersInjector implements MembersInjector<ServiceTaskListFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the ViewModelProvider factory. On this fragment the field is called factory, not
   * viewModelFactory as on the edit fragment.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Typed ObservableFlag, unlike the ProgressUiState that the edit fragment receives under the
   * same field name.
   */
  private final Provider<ObservableFlag> progressUiStateProvider;

  private final Provider<ErrorUiState> errorUiStateProvider;

  private final Provider<AppUpdate> appUpdateProvider;

  /**
   * Typed ConnectionListener; the name follows the fragment field it fills.
   */
  private final Provider<ConnectionListener> periodicSyncHelperProvider;

  private final Provider<UserSettingUiState> userSettingUiStateProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  private final Provider<Agent> agentProvider;

  /**
   * All eleven parameter types are distinct, so passing the providers in the wrong order is caught
   * at compile time.
   */
  public ServiceTaskListFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ObservableFlag> progressUiStateProvider, Provider<ErrorUiState> errorUiStateProvider,
      Provider<AppUpdate> appUpdateProvider, Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<UserSettingUiState> userSettingUiStateProvider,
      Provider<UserAbilities> userAbilitiesProvider, Provider<Agent> agentProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.progressUiStateProvider = progressUiStateProvider;
    this.errorUiStateProvider = errorUiStateProvider;
    this.appUpdateProvider = appUpdateProvider;
    this.periodicSyncHelperProvider = periodicSyncHelperProvider;
    this.userSettingUiStateProvider = userSettingUiStateProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
    this.agentProvider = agentProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor unchanged, in the same order.
   */
  public static MembersInjector<ServiceTaskListFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ObservableFlag> progressUiStateProvider, Provider<ErrorUiState> errorUiStateProvider,
      Provider<AppUpdate> appUpdateProvider, Provider<ConnectionListener> periodicSyncHelperProvider,
      Provider<UserSettingUiState> userSettingUiStateProvider,
      Provider<UserAbilities> userAbilitiesProvider, Provider<Agent> agentProvider) {
    return new ServiceTaskListFragment_MembersInjector(schedulerProvider, deviceDensityProvider, eventBusProvider, factoryProvider, progressUiStateProvider, errorUiStateProvider, appUpdateProvider, periodicSyncHelperProvider, userSettingUiStateProvider, userAbilitiesProvider, agentProvider);
  }

  @Override
  public void injectMembers(ServiceTaskListFragment instance) {
    // The two base-class fields go first, through the shared base injector, so that code is not
    // repeated for each fragment.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    // Fields are then filled in declaration order; none depends on another, so the order only
    // decides when each provider's get runs.
    injectFactory(instance, factoryProvider.get());
    injectProgressUiState(instance, progressUiStateProvider.get());
    injectErrorUiState(instance, errorUiStateProvider.get());
    injectAppUpdate(instance, appUpdateProvider.get());
    // The ConnectionListener obtained here is stored in the fragment's periodicSyncHelper field.
    injectPeriodicSyncHelper(instance, periodicSyncHelperProvider.get());
    injectUserSettingUiState(instance, userSettingUiStateProvider.get());
    injectUserAbilities(instance, userAbilitiesProvider.get());
    injectAgent(instance, agentProvider.get());
  }

  /**
   * Each setter below is public, static and a single assignment, so callers can set one field on
   * its own; a null argument is stored as is.
   */
  public static void injectEventBus(ServiceTaskListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFactory(ServiceTaskListFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectProgressUiState(ServiceTaskListFragment instance,
      ObservableFlag progressUiState) {
    instance.progressUiState = progressUiState;
  }

  public static void injectErrorUiState(ServiceTaskListFragment instance,
      ErrorUiState errorUiState) {
    instance.errorUiState = errorUiState;
  }

  public static void injectAppUpdate(ServiceTaskListFragment instance, AppUpdate appUpdate) {
    instance.appUpdate = appUpdate;
  }

  public static void injectPeriodicSyncHelper(ServiceTaskListFragment instance,
      ConnectionListener periodicSyncHelper) {
    instance.periodicSyncHelper = periodicSyncHelper;
  }

  public static void injectUserSettingUiState(ServiceTaskListFragment instance,
      UserSettingUiState userSettingUiState) {
    instance.userSettingUiState = userSettingUiState;
  }

  public static void injectUserAbilities(ServiceTaskListFragment instance,
      UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

  /**
   * Agent is the last dependency set, after the user abilities and settings state.
   */
  public static void injectAgent(ServiceTaskListFragment instance, Agent agent) {
    instance.agent = agent;
  }
}
