/*
 * Sets the three injected fields of the service-task home fragment. The scheduler provider and
 * device density go through the base fragment's injector, and the event bus is written directly.
 * Providers are stored at construction and queried only inside injectMembers, with one get per
 * field on each call.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskHomeFragment_MembersInjector implements MembersInjector<ServiceTaskHomeFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<EventBus> eventBusProvider;

  public ServiceTaskHomeFragment_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider, Provider<DeviceDensity> deviceDensityProvider,
      Provider<EventBus> eventBusProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ServiceTaskHomeFragment> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<DeviceDensity> deviceDensityProvider,
      Provider<EventBus> eventBusProvider) {
    // Same result as the constructor, typed as the interface.
    return new ServiceTaskHomeFragment_MembersInjector(schedulerProvider, deviceDensityProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ServiceTaskHomeFragment instance) {
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    // Runs after the base-class fields, matching the order used by the other fragment injectors.
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Direct field write, so the fragment's eventBus field must be accessible from this package.
   */
  public static void injectEventBus(ServiceTaskHomeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
