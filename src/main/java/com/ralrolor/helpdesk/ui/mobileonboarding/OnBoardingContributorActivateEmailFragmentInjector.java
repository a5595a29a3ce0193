/*
 * Stores an activate-email view-model factory in the viewModelFactory field of an
 * OnBoardingContributorActivateEmailFragment. The parameter is named viewModel but holds that
 * factory.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding;

import com.ralrolor.helpdesk.presentation.mobileonboarding.OnBoardingActivateEmailFragmentViewModelImpl;

public final class OnBoardingContributorActivateEmailFragmentInjector {
  public static void injectViewModel(OnBoardingContributorActivateEmailFragment instance,
      OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory viewModel) {
    instance.viewModelFactory = viewModel;
  }
}
