/*
 * Fills the seven injectable fields of a TicketReplyFragment, with the same providers and order as
 * the forward fragment's injector. Construction only keeps the providers, and injectMembers reads
 * each one once. Scheduler and density go to LoggedInBaseFragment's injector, because those fields
 * sit in that base class. The other five are written through the static setters here, which
 * callers may also use one at a time.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * All fields are final and set once in the constructor, so an instance always injects from the
 * same seven providers.
 */
public final class TicketReplyFragment_MembersInjector implements MembersInjector<TicketReplyFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  private final Provider<AgentType> agentTypeProvider;

  public TicketReplyFragment_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ErrorUiState> errorStateProvider,
      Provider<UserAbilities> userAbilitiesProvider,
      Provider<AgentType> agentTypeProvider) {
    // No provider is called yet, so a null provider passed here fails only later, when
    // injectMembers calls get() on it.
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.errorStateProvider = errorStateProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
    this.agentTypeProvider = agentTypeProvider;
  }

  public static MembersInjector<TicketReplyFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ErrorUiState> errorStateProvider,
      Provider<UserAbilities> userAbilitiesProvider,
      Provider<AgentType> agentTypeProvider) {
    return new TicketReplyFragment_MembersInjector(schedulerProvider, deviceDensityProvider, viewModelFactoryProvider, eventBusProvider, errorStateProvider, userAbilitiesProvider, agentTypeProvider);
  }

  @Override
  public void injectMembers(TicketReplyFragment instance) {
    // The base-class fields come first, the scheduler provider and then device density, both
    // through LoggedInBaseFragment_MembersInjector.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    // The five fragment fields follow in a fixed order; each get() runs just before its
    // assignment, so an exception from one provider leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectErrorState(instance, errorStateProvider.get());
    injectUserAbilities(instance, userAbilitiesProvider.get());
    injectAgentType(instance, agentTypeProvider.get());
  }

  public static void injectViewModelFactory(TicketReplyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventBus(TicketReplyFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectErrorState(TicketReplyFragment instance, ErrorUiState errorState) {
    instance.errorState = errorState;
  }

  public static void injectUserAbilities(TicketReplyFragment instance,
      UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

  /**
   * Like the other setters, this is a plain field write that replaces any earlier value, so
   * calling it twice keeps the last agent type.
   */
  public static void injectAgentType(TicketReplyFragment instance, AgentType agentType) {
    instance.agentType = agentType;
  }
}
