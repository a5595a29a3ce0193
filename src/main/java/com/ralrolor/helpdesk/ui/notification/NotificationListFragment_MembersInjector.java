/*
 * Fills a notification list fragment's dependencies after it has been created. Eight providers are
 * kept, and injectMembers calls each one's get() at injection time. The first two values go to
 * logged-in base fragment fields through that class's injector. The event bus, view model factory,
 * list UI state, progress state, list adapter and error state are then written to the fragment's
 * own fields, in that order.
 */
package com.ralrolor.helpdesk.ui.notification;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListUiState;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  /**
   * Providers stay unresolved until injectMembers, so building this injector creates none of the
   * dependencies.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<NotificationListUiState> uiStateProvider;

  private final Provider<ProgressUiState> progressStateProvider;

  private final Provider<NotificationListAdapter> adapterProvider;

  private final Provider<ErrorUiState> errorStateProvider;

  public NotificationListFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<NotificationListUiState> uiStateProvider,
      Provider<ProgressUiState> progressStateProvider,
      Provider<NotificationListAdapter> adapterProvider,
      Provider<ErrorUiState> errorStateProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.eventBusProvider = eventBusProvider;
    this.factoryProvider = factoryProvider;
    this.uiStateProvider = uiStateProvider;
    this.progressStateProvider = progressStateProvider;
    this.adapterProvider = adapterProvider;
    this.errorStateProvider = errorStateProvider;
  }

  /**
   * Factory form of the constructor, taking the eight providers in the same order.
   */
  public static MembersInjector<NotificationListFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider, Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<NotificationListUiState> uiStateProvider,
      Provider<ProgressUiState> progressStateProvider,
      Provider<NotificationListAdapter> adapterProvider,
      Provider<ErrorUiState> errorStateProvider) {
    return new NotificationListFragment_MembersInjector(schedulerProvider, deviceDensityProvider, eventBusProvider, factoryProvider, uiStateProvider, progressStateProvider, adapterProvider, errorStateProvider);
  }

  public static void injectEventBus(NotificationListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFactory(NotificationListFragment instance,
      ViewModelProvider.Factory factory) {
    // The factory is written to viewModelFactory, unlike the more-options injector, which writes
    // to a field named factory.
    instance.viewModelFactory = factory;
  }

  public static void injectUiState(NotificationListFragment instance,
      NotificationListUiState uiState) {
    instance.uiState = uiState;
  }

  public static void injectProgressState(NotificationListFragment instance,
      ProgressUiState progressState) {
    instance.progressState = progressState;
  }

  public static void injectAdapter(NotificationListFragment instance,
      NotificationListAdapter adapter) {
    // The adapter comes from its own provider, so the fragment does not build it; the injected
    // instance replaces any adapter set earlier.
    instance.adapter = adapter;
  }

  public static void injectErrorState(NotificationListFragment instance,
      ErrorUiState errorState) {
    instance.errorState = errorState;
  }

  @Override
  public void injectMembers(@NonNull NotificationListFragment instance) {
    // Inherited fields are set first, so the base fragment's scheduler provider and device density
    // are in place before the subclass fields.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    // Assignments happen one at a time: if a get() throws, this and later fields stay unset while
    // earlier ones keep their new values.
    injectEventBus(instance, eventBusProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectUiState(instance, uiStateProvider.get());
    injectProgressState(instance, progressStateProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectErrorState(instance, errorStateProvider.get());
  }
}
