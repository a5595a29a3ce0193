/*
 * Dagger members injector that fills eight members of a TicketAddNoteFragment from eight Providers
 * held since construction. Two of them, the scheduler provider and device density, are set through
 * LoggedInBaseFragment_MembersInjector. The other six are written straight into fields of the
 * fragment, so those fields must be visible from this package. Each inject method is static and
 * sets one field, so it can also be called on its own.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketAddNoteFragment_MembersInjector implements MembersInjector<TicketAddNoteFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecipientMapper> ticketResponseValidatorProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  private final Provider<AgentType> agentTypeProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  /**
   * Only stores the Providers; nothing is fetched until injectMembers runs.
   */
  public TicketAddNoteFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RecipientMapper> ticketResponseValidatorProvider,
      Provider<ErrorUiState> errorStateProvider, Provider<AgentType> agentTypeProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.ticketResponseValidatorProvider = ticketResponseValidatorProvider;
    this.errorStateProvider = errorStateProvider;
    this.agentTypeProvider = agentTypeProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order, so argument
   * order must match the field each Provider feeds.
   */
  public static MembersInjector<TicketAddNoteFragment> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RecipientMapper> ticketResponseValidatorProvider,
      Provider<ErrorUiState> errorStateProvider, Provider<AgentType> agentTypeProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    return new TicketAddNoteFragment_MembersInjector(schedulerProvider, deviceDensityProvider, viewModelFactoryProvider, eventBusProvider, ticketResponseValidatorProvider, errorStateProvider, agentTypeProvider, userAbilitiesProvider);
  }

  /**
   * Calls get once on each Provider, setting the base-class members first and then the fragment's
   * own. No value is checked for null, so a Provider that returns null leaves that field null.
   */
  @Override
  public void injectMembers(TicketAddNoteFragment instance) {
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectTicketResponseValidator(instance, ticketResponseValidatorProvider.get());
    injectErrorState(instance, errorStateProvider.get());
    injectAgentType(instance, agentTypeProvider.get());
    injectUserAbilities(instance, userAbilitiesProvider.get());
  }

  /**
   * Overwrites any value already in the field; calling it again replaces the factory rather than
   * failing.
   */
  public static void injectViewModelFactory(TicketAddNoteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventBus(TicketAddNoteFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The parameter named ticketResponseValidator is a RecipientMapper and is stored in the
   * fragment's recipientMapper field.
   */
  public static void injectTicketResponseValidator(TicketAddNoteFragment instance,
      RecipientMapper ticketResponseValidator) {
    instance.recipientMapper = ticketResponseValidator;
  }

  public static void injectErrorState(TicketAddNoteFragment instance, ErrorUiState errorState) {
    instance.errorState = errorState;
  }

  public static void injectAgentType(TicketAddNoteFragment instance, AgentType agentType) {
    instance.agentType = agentType;
  }

  public static void injectUserAbilities(TicketAddNoteFragment instance,
      UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }
}
