/*
 * Injects an OnBoardingContributorActivateEmailFragment through Dagger's MembersInjector contract.
 * The scheduler and device-density values belong to fields set by
 * LoggedInBaseFragment_MembersInjector. The view-model factory is the only field this class writes
 * itself. All three providers stay unresolved until injectMembers, which reads each of them once
 * per call, in that order.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.mobileonboarding.OnBoardingActivateEmailFragmentViewModelImpl;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingContributorActivateEmailFragment_MembersInjector implements MembersInjector<OnBoardingContributorActivateEmailFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * DeviceDensity appears only in the fragment injectors; the activity injectors here take no such
   * dependency.
   */
  private final Provider<DeviceDensity> deviceDensityProvider;

  /**
   * The factory type is nested inside OnBoardingActivateEmailFragmentViewModelImpl, and its value
   * lands in the fragment's viewModelFactory field.
   */
  private final Provider<OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory> viewModelFactoryProvider;

  public OnBoardingContributorActivateEmailFragment_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory> viewModelFactoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnBoardingContributorActivateEmailFragment> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<DeviceDensity> deviceDensityProvider,
      Provider<OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory> viewModelFactoryProvider) {
    return new OnBoardingContributorActivateEmailFragment_MembersInjector(schedulerProvider, deviceDensityProvider, viewModelFactoryProvider);
  }

  /**
   * Base-fragment fields are filled before the fragment's own factory. A failing provider stops
   * injection at that point.
   */
  @Override
  public void injectMembers(OnBoardingContributorActivateEmailFragment instance) {
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment's field directly, with no null check on either argument. A null instance
   * throws NullPointerException.
   */
  public static void injectViewModelFactory(
      OnBoardingContributorActivateEmailFragment instance,
      OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
