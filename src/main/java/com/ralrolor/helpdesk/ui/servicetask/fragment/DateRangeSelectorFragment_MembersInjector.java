/*
 * Dagger MembersInjector that fills the four injectable fields of DateRangeSelectorFragment.
 * Providers are stored at construction or through create. injectMembers fetches one value from
 * each provider. The scheduler and device density go through the static setters of
 * LoggedInBaseFragment_MembersInjector, because those fields are declared in that ancestor class,
 * and the factory and event bus go through this class's own setters.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DateRangeSelectorFragment_MembersInjector implements MembersInjector<DateRangeSelectorFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public DateRangeSelectorFragment_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider, Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.factoryProvider = factoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DateRangeSelectorFragment> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<DeviceDensity> deviceDensityProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider) {
    return new DateRangeSelectorFragment_MembersInjector(schedulerProvider, deviceDensityProvider, factoryProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(DateRangeSelectorFragment instance) {
    // The fragment is passed where the ancestor's setter expects its own type, which works because
    // the fragment is assignable to it. A field added to that ancestor needs its own provider and
    // call here.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * The setter only writes the field, so tests can set a factory directly without building the
   * injector.
   */
  public static void injectFactory(DateRangeSelectorFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectEventBus(DateRangeSelectorFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
