/*
 * Copies dependencies into a more-options fragment after it has been created. Eight providers are
 * stored at construction, and injectMembers asks each one for a value and writes it into a field
 * of the given fragment. The scheduler provider and device density go through the logged-in base
 * fragment's injector first; the fragment's own six fields are then filled in a fixed order. Each
 * injectMembers call invokes get() again, so whether a fragment receives a shared or a fresh
 * instance depends on how each provider is bound.
 */
package com.ralrolor.helpdesk.ui.more.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MoreOptionFragment_MembersInjector implements MembersInjector<MoreOptionFragment> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<UserSettingUiState> userSettingUiStateProvider;

  private final Provider<Agent> agentProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  private final Provider<FdClient> fdClientProvider;

  /**
   * Only stores the providers and calls none of them.
   */
  public MoreOptionFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<UserSettingUiState> userSettingUiStateProvider, Provider<Agent> agentProvider,
      Provider<UserAbilities> userAbilitiesProvider, Provider<FdClient> fdClientProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.userSettingUiStateProvider = userSettingUiStateProvider;
    this.agentProvider = agentProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
    this.fdClientProvider = fdClientProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same eight providers in the same
   * order.
   */
  public static MembersInjector<MoreOptionFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<UserSettingUiState> userSettingUiStateProvider, Provider<Agent> agentProvider,
      Provider<UserAbilities> userAbilitiesProvider, Provider<FdClient> fdClientProvider) {
    return new MoreOptionFragment_MembersInjector(schedulerProvider, deviceDensityProvider, eventBusProvider, factoryProvider, userSettingUiStateProvider, agentProvider, userAbilitiesProvider, fdClientProvider);
  }

  public static void injectEventBus(MoreOptionFragment instance, EventBus eventBus) {
    // Writes the field directly, so the fragment's field must be reachable from this package; any
    // value already there is replaced.
    instance.eventBus = eventBus;
  }

  public static void injectFactory(MoreOptionFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectUserSettingUiState(MoreOptionFragment instance,
      UserSettingUiState userSettingUiState) {
    instance.userSettingUiState = userSettingUiState;
  }

  public static void injectAgent(MoreOptionFragment instance, Agent agent) {
    instance.agent = agent;
  }

  public static void injectUserAbilities(MoreOptionFragment instance, UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

  public static void injectFdClient(MoreOptionFragment instance, FdClient fdClient) {
    instance.fdClient = fdClient;
  }

  @Override
  public void injectMembers(@NonNull MoreOptionFragment instance) {
    // Inherited fields are filled first, so the base fragment's scheduler provider and device
    // density are in place before the subclass fields are set.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    // Assignments happen one at a time without rollback: if a get() throws, that field and the
    // ones after it stay unset.
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectUserSettingUiState(instance, userSettingUiStateProvider.get());
    injectAgent(instance, agentProvider.get());
    injectUserAbilities(instance, userAbilitiesProvider.get());
    injectFdClient(instance, fdClientProvider.get());
  }
}
