/*
 * Fills the injectable fields of a TicketForwardFragment from seven Dagger providers. The
 * constructor or create stores the providers, and injectMembers later pulls one value from each
 * and writes it into the fragment. The two fields owned by LoggedInBaseFragment are set first,
 * through that class's own injector. The five fields declared on the fragment follow, through the
 * static setters below, which can also be called alone to set one field.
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
 * Stores providers rather than values, so every injectMembers call asks each provider again;
 * whether that yields a shared or a new object depends on how the binding is scoped.
 */
public final class TicketForwardFragment_MembersInjector implements MembersInjector<TicketForwardFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  private final Provider<AgentType> agentTypeProvider;

  public TicketForwardFragment_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ErrorUiState> errorStateProvider,
      Provider<UserAbilities> userAbilitiesProvider,
      Provider<AgentType> agentTypeProvider) {
    // Providers are only kept here, and no get() happens until injectMembers, so building the
    // injector creates none of the dependencies.
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.errorStateProvider = errorStateProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
    this.agentTypeProvider = agentTypeProvider;
  }

  public static MembersInjector<TicketForwardFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ErrorUiState> errorStateProvider,
      Provider<UserAbilities> userAbilitiesProvider,
      Provider<AgentType> agentTypeProvider) {
    // Same as calling the constructor, with the arguments in the same order as its parameters.
    return new TicketForwardFragment_MembersInjector(schedulerProvider, deviceDensityProvider, viewModelFactoryProvider, eventBusProvider, errorStateProvider, userAbilitiesProvider, agentTypeProvider);
  }

  @Override
  public void injectMembers(TicketForwardFragment instance) {
    // The scheduler and density fields belong to LoggedInBaseFragment, so they are set through
    // that class's injector rather than by a setter in this class, and before the fragment's own
    // fields.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    // Each remaining line calls get() once and passes the result to the matching setter; if one
    // provider throws, the fields after it in this sequence stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectErrorState(instance, errorStateProvider.get());
    injectUserAbilities(instance, userAbilitiesProvider.get());
    injectAgentType(instance, agentTypeProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the fragment with a null
   * factory.
   */
  public static void injectViewModelFactory(TicketForwardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventBus(TicketForwardFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectErrorState(TicketForwardFragment instance, ErrorUiState errorState) {
    instance.errorState = errorState;
  }

  public static void injectUserAbilities(TicketForwardFragment instance,
      UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

  public static void injectAgentType(TicketForwardFragment instance, AgentType agentType) {
    instance.agentType = agentType;
  }
}
