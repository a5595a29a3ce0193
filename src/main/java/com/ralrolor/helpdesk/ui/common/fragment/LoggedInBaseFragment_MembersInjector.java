/*
 * Fills the schedulerProvider and deviceDensity fields of a LoggedInBaseFragment from two Provider
 * instances held by the injector. injectMembers calls get() on each provider every time it runs,
 * scheduler first and then density, so whether instances are shared depends on the providers. The
 * static inject methods each write one field directly and work without an injector instance.
 */
package com.ralrolor.helpdesk.ui.common.fragment;

import com.ralrolor.helpdesk.DeviceDensity;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedInBaseFragment_MembersInjector implements MembersInjector<LoggedInBaseFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  public LoggedInBaseFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
  }

  public static MembersInjector<LoggedInBaseFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider) {
    return new LoggedInBaseFragment_MembersInjector(schedulerProvider, deviceDensityProvider);
  }

  @Override
  public void injectMembers(LoggedInBaseFragment instance) {
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDeviceDensity(instance, deviceDensityProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this package and cannot be
   * private.
   */
  public static void injectSchedulerProvider(LoggedInBaseFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDeviceDensity(LoggedInBaseFragment instance,
      DeviceDensity deviceDensity) {
    instance.deviceDensity = deviceDensity;
  }
}
