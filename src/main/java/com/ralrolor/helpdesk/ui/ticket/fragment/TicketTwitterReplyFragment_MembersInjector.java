/*
 * Fills the dependency fields of a TicketTwitterReplyFragment from five Dagger providers.
 * injectMembers first sets the scheduler provider and the device density through the static
 * methods of LoggedInBaseFragment_MembersInjector, since those fields belong to the base fragment.
 * It then sets the fragment's own view-model factory, event bus and error state through the static
 * methods below.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketTwitterReplyFragment_MembersInjector implements MembersInjector<TicketTwitterReplyFragment> {
  /**
   * Fills only the base fragment's field, through LoggedInBaseFragment_MembersInjector, not a
   * method of this class.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  public TicketTwitterReplyFragment_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider, Provider<ErrorUiState> errorStateProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.errorStateProvider = errorStateProvider;
  }

  public static MembersInjector<TicketTwitterReplyFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider, Provider<ErrorUiState> errorStateProvider) {
    return new TicketTwitterReplyFragment_MembersInjector(schedulerProvider, deviceDensityProvider, viewModelFactoryProvider, eventBusProvider, errorStateProvider);
  }


  @Override
  public void injectMembers(TicketTwitterReplyFragment instance) {
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectErrorState(instance, errorStateProvider.get());
  }

  public static void injectViewModelFactory(TicketTwitterReplyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventBus(TicketTwitterReplyFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * No provider for UserAbilities is held here, and injectMembers does not call this method, so
   * the userAbilities field is set only when a caller invokes it directly.
   */
  public static void injectUserAbilities(TicketTwitterReplyFragment instance,
      com.dorvalin.ralrolor.backend.UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

  /**
   * Each static inject method assigns its argument as given, with no null check, and can be called
   * on its own to replace one field.
   */
  public static void injectErrorState(TicketTwitterReplyFragment instance,
      ErrorUiState errorState) {
    instance.errorState = errorState;
  }
}
