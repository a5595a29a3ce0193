/*
 * Writes an onboarding view-model factory directly into the factory field of a
 * CompleteOnBoardStepsActivity.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding;

import com.ralrolor.helpdesk.presentation.mobileonboarding.OnboardingViewModel;

public final class CompleteOnBoardStepsActivityInjector {
  public static void injectFactory(CompleteOnBoardStepsActivity instance,
      OnboardingViewModel.OnboardingViewModelFactory factory) {
    instance.factory = factory;
  }
}
