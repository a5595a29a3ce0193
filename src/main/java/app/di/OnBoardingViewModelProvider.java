/*
 * Supplies the onboarding view-model factory from OnBoardingDataModule.provideViewModel, which
 * takes no dependencies, so get() needs only the module. Each call asks the module again and
 * throws NullPointerException on a null result.
 */
package app.di;

import com.ralrolor.helpdesk.presentation.mobileonboarding.OnboardingViewModel;

import javax.inject.Provider;

public final class OnBoardingViewModelProvider implements Provider<OnboardingViewModel.OnboardingViewModelFactory> {
    private final OnBoardingDataModule module;

    public OnBoardingViewModelProvider(OnBoardingDataModule module) {
        this.module = module;
    }

    public static OnBoardingViewModelProvider create(OnBoardingDataModule module) {
        return new OnBoardingViewModelProvider(module);
    }

    public static OnboardingViewModel.OnboardingViewModelFactory provideOnBoardingViewModel(OnBoardingDataModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideViewModel());
    }

    @Override
    public OnboardingViewModel.OnboardingViewModelFactory get() {
        return provideOnBoardingViewModel(module);
    }
}
