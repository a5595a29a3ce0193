/*
 * Fills the injectable fields of a ServiceTaskDetailPagerFragment from four Providers. The
 * scheduler provider and device density are fields of the logged-in base fragment, so they go
 * through that class's static inject helpers. The view-model factory and event bus belong to this
 * fragment and are assigned by the two static methods below. Each injectMembers call asks every
 * Provider for a value through get(), so scoping decides whether instances are shared.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskDetailPagerFragment_MembersInjector implements MembersInjector<ServiceTaskDetailPagerFragment> {
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<DeviceDensity> deviceDensityProvider;

    private final Provider<ViewModelProvider.Factory> factoryProvider;

    private final Provider<EventBus> eventBusProvider;

    public ServiceTaskDetailPagerFragment_MembersInjector(
            Provider<SchedulerProvider> schedulerProvider,
            Provider<DeviceDensity> deviceDensityProvider,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<EventBus> eventBusProvider) {
        this.schedulerProvider = schedulerProvider;
        this.deviceDensityProvider = deviceDensityProvider;
        this.factoryProvider = factoryProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<ServiceTaskDetailPagerFragment> create(
            Provider<SchedulerProvider> schedulerProvider,
            Provider<DeviceDensity> deviceDensityProvider,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<EventBus> eventBusProvider) {
        return new ServiceTaskDetailPagerFragment_MembersInjector(
                schedulerProvider,
                deviceDensityProvider,
                factoryProvider,
                eventBusProvider);
    }

    @Override
    public void injectMembers(ServiceTaskDetailPagerFragment instance) {
        // Base-class members are set before this fragment's own fields.
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(
                instance,
                schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(
                instance,
                deviceDensityProvider.get());
        // The factory and event bus fields are assigned directly, so they must be visible to this
        // package rather than private.
        injectFactory(instance, factoryProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    /**
     * Static so other injection code can set the field with a known value, without building this
     * injector or its Providers.
     */
    public static void injectFactory(
            ServiceTaskDetailPagerFragment instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }

    public static void injectEventBus(
            ServiceTaskDetailPagerFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
