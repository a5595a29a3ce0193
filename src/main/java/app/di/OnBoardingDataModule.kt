/*
 * Returns a new OnboardingViewModel factory that takes no constructor arguments, so no other
 * binding is needed.
 */
package app.di

import com.ralrolor.helpdesk.presentation.mobileonboarding.OnboardingViewModel

/**
 * Provide viewModel factories
 */
class OnBoardingDataModule {

    fun provideViewModel(): OnboardingViewModel.OnboardingViewModelFactory {
        return OnboardingViewModel.OnboardingViewModelFactory()
    }
}
