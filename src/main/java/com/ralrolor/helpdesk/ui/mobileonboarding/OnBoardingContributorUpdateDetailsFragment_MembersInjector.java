/*
 * Injects an OnBoardingContributorUpdateDetailsFragment, with the same shape as the activate-email
 * fragment's injector but an UpdateProfileViewModel factory. The two base dependencies go through
 * LoggedInBaseFragment_MembersInjector, and the factory goes through this class's static setter.
 * Providers are stored at construction and resolved only inside injectMembers.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.mobileonboarding.UpdateProfileViewModel;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingContributorUpdateDetailsFragment_MembersInjector implements MembersInjector<OnBoardingContributorUpdateDetailsFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<UpdateProfileViewModel.UpdateProfileViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so creating the injector resolves no dependency.
   */
  public OnBoardingContributorUpdateDetailsFragment_MembersInjector(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<UpdateProfileViewModel.UpdateProfileViewModelFactory> viewModelFactoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnBoardingContributorUpdateDetailsFragment> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<DeviceDensity> deviceDensityProvider,
      Provider<UpdateProfileViewModel.UpdateProfileViewModelFactory> viewModelFactoryProvider) {
    return new OnBoardingContributorUpdateDetailsFragment_MembersInjector(schedulerProvider, deviceDensityProvider, viewModelFactoryProvider);
  }

  /**
   * Makes one get() per provider per call, in field order. Repeated calls on the same fragment
   * overwrite all three fields.
   */
  @Override
  public void injectMembers(OnBoardingContributorUpdateDetailsFragment instance) {
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A null factory is stored as is, since the setter does no check.
   */
  public static void injectViewModelFactory(
      OnBoardingContributorUpdateDetailsFragment instance,
      UpdateProfileViewModel.UpdateProfileViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
