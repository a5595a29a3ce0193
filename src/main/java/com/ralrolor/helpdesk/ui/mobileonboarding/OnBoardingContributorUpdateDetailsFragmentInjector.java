/*
 * Stores an UpdateProfileViewModel factory in the viewModelFactory field of an
 * OnBoardingContributorUpdateDetailsFragment, writing the field directly.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding;

import com.ralrolor.helpdesk.presentation.mobileonboarding.UpdateProfileViewModel;

public final class OnBoardingContributorUpdateDetailsFragmentInjector {
  public static void injectViewModel(OnBoardingContributorUpdateDetailsFragment instance,
      UpdateProfileViewModel.UpdateProfileViewModelFactory viewModel) {
    instance.viewModelFactory = viewModel;
  }
}
