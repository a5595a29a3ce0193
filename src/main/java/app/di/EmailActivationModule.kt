/*
 * Builds the ActivateEmailViewModel factory from the activate-email API, scheduler provider and
 * user store. As in ActivateEmailModule, the API is MobileOnBoardingController returned as
 * IActivateEmailAPI, so both modules bind that interface to the same controller type.
 */
package app.di

import com.ralrolor.helpdesk.presentation.mobileonboarding.ActivateEmailViewModel
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController
import com.dorvalin.rx.scheduler.SchedulerProvider

class EmailActivationModule {

  fun provideEmailActivationViewModel(
    controller: IActivateEmailAPI,
    schedulerProvider: SchedulerProvider,
    userStore: UserStore
  ): ActivateEmailViewModel.ActivateEmailViewModelFactory {
    return ActivateEmailViewModel.ActivateEmailViewModelFactory(controller, schedulerProvider, userStore)
  }

  fun provideEmailActivationApi(controller: MobileOnBoardingController): IActivateEmailAPI {
    return controller
  }
}
