/*
 * Dagger members injector for TicketFacebookReplyFragment that sets five members from five
 * Providers kept since construction. The scheduler and device density go through
 * LoggedInBaseFragment_MembersInjector. Static helpers assign the view-model factory, event bus
 * and error state straight to fragment fields, so those fields must be visible in this package.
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

public final class TicketFacebookReplyFragment_MembersInjector implements MembersInjector<TicketFacebookReplyFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  /**
   * Stores the Providers only; no value is requested until injection.
   */
  public TicketFacebookReplyFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider, Provider<ErrorUiState> errorStateProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.errorStateProvider = errorStateProvider;
  }

  /**
   * Static equivalent of the constructor, passing the five Providers through in the same order.
   */
  public static MembersInjector<TicketFacebookReplyFragment> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider, Provider<ErrorUiState> errorStateProvider) {
    return new TicketFacebookReplyFragment_MembersInjector(schedulerProvider, deviceDensityProvider, viewModelFactoryProvider, eventBusProvider, errorStateProvider);
  }

  /**
   * Sets the base-class members before the fragment's own, asking each Provider once. A Provider
   * that throws stops injection partway and leaves the later fields unset.
   */
  @Override
  public void injectMembers(TicketFacebookReplyFragment instance) {
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectErrorState(instance, errorStateProvider.get());
  }

  /**
   * Overwrites the fragment's viewModelFactory without checking for null.
   */
  public static void injectViewModelFactory(TicketFacebookReplyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventBus(TicketFacebookReplyFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Stores the ErrorUiState in the field errorState; calling this again replaces it.
   */
  public static void injectErrorState(TicketFacebookReplyFragment instance, ErrorUiState errorState) {
    instance.errorState = errorState;
  }
}
