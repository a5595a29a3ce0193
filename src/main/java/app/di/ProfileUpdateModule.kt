/*
 * Builds the UpdateProfileViewModel factory from the profile-update API and a scheduler provider.
 * The API is MobileOnBoardingController returned as IProfileUpdateAPI, the same controller type
 * that backs the email activation and deep-link interfaces.
 */
package app.di

import com.ralrolor.helpdesk.presentation.mobileonboarding.UpdateProfileViewModel
import com.dorvalin.ralrolor.backend.mobileonboarding.IProfileUpdateAPI
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController
import com.dorvalin.rx.scheduler.SchedulerProvider

class ProfileUpdateModule {

  fun provideProfileUpdateViewModel(
    controller: IProfileUpdateAPI,
    schedulerProvider: SchedulerProvider
  ): UpdateProfileViewModel.UpdateProfileViewModelFactory {
    return UpdateProfileViewModel.UpdateProfileViewModelFactory(controller, schedulerProvider)
  }

  fun provideProfileUpdateApi(controller: MobileOnBoardingController): IProfileUpdateAPI {
    return controller
  }
}
