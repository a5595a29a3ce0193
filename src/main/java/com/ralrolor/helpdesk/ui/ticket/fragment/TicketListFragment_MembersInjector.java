package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.HomeTicketListUiState;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListAdapter;
import com.ralrolor.helpdesk.ui.update.AppUpdate;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the logged-in base-class fields and the ten fields of TicketListFragment. Two of these
 * sources share the SchedulerProvider type.
 */
public final class TicketListFragment_MembersInjector implements MembersInjector<TicketListFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * This is a second SchedulerProvider source, separate from the one handed to the base class.
   * Only its position in the constructor tells them apart.
   */
  private final Provider<SchedulerProvider> listSchedulerProvider;

  private final Provider<TicketListAdapter> adapterProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<HomeTicketListUiState> listStateProvider;

  private final Provider<ProgressUiState> progressStateProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  private final Provider<AppUpdate> appUpdateProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  /**
   * The order of the arguments matters. schedulerProvider and listSchedulerProvider have the same
   * type, so swapping them still compiles and quietly gives each field the other's value.
   */
  public TicketListFragment_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> listSchedulerProvider,
      Provider<TicketListAdapter> adapterProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<HomeTicketListUiState> listStateProvider,
      Provider<ProgressUiState> progressStateProvider,
      Provider<ErrorUiState> errorStateProvider,
      Provider<AppUpdate> appUpdateProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.eventBusProvider = eventBusProvider;
    this.listSchedulerProvider = listSchedulerProvider;
    this.adapterProvider = adapterProvider;
    this.factoryProvider = factoryProvider;
    this.listStateProvider = listStateProvider;
    this.progressStateProvider = progressStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.appUpdateProvider = appUpdateProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
  }

  public static MembersInjector<TicketListFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> listSchedulerProvider,
      Provider<TicketListAdapter> adapterProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<HomeTicketListUiState> listStateProvider,
      Provider<ProgressUiState> progressStateProvider,
      Provider<ErrorUiState> errorStateProvider,
      Provider<AppUpdate> appUpdateProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    return new TicketListFragment_MembersInjector(schedulerProvider, deviceDensityProvider, eventBusProvider, listSchedulerProvider, adapterProvider, factoryProvider, listStateProvider, progressStateProvider, errorStateProvider, appUpdateProvider, userAbilitiesProvider);
  }

  /**
   * Eleven fields means eleven provider lookups on every injection. None of them is cached across
   * calls by this class.
   */
  @Override
  public void injectMembers(TicketListFragment instance) {
    // The base-class fields are set first, through LoggedInBaseFragment's injector.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    // Runs after the base-class scheduler has been set. If both names refer to one field, this
    // value is the one left in place.
    injectSchedulerProvider(instance, listSchedulerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectListState(instance, listStateProvider.get());
    injectProgressState(instance, progressStateProvider.get());
    injectErrorState(instance, errorStateProvider.get());
    injectAppUpdate(instance, appUpdateProvider.get());
    injectUserAbilities(instance, userAbilitiesProvider.get());
  }

  public static void injectEventBus(TicketListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Writes TicketListFragment.schedulerProvider. Its value comes from listSchedulerProvider, not
   * from the provider given to the base class.
   */
  public static void injectSchedulerProvider(TicketListFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectAdapter(TicketListFragment instance, TicketListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFactory(TicketListFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectListState(TicketListFragment instance,
      HomeTicketListUiState listState) {
    instance.listState = listState;
  }

  public static void injectProgressState(TicketListFragment instance,
      ProgressUiState progressState) {
    instance.progressState = progressState;
  }

  public static void injectErrorState(TicketListFragment instance, ErrorUiState errorState) {
    instance.errorState = errorState;
  }

  public static void injectAppUpdate(TicketListFragment instance, AppUpdate appUpdate) {
    instance.appUpdate = appUpdate;
  }

  public static void injectUserAbilities(TicketListFragment instance, UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }
}
