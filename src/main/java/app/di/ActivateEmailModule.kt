/*
 * Builds the view-model factory for the activate-email fragment from the API, scheduler provider,
 * IntHolder and FdClient. It also exposes MobileOnBoardingController under the IActivateEmailAPI
 * interface, so the factory's controller argument can come from that concrete controller.
 */
package app.di

import app.state.IntHolder
import com.ralrolor.helpdesk.presentation.mobileonboarding.OnBoardingActivateEmailFragmentViewModelImpl
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController
import com.dorvalin.rx.scheduler.SchedulerProvider

class ActivateEmailModule {

  fun provideActivateEmailViewModel(
    controller: IActivateEmailAPI,
    schedulerProvider: SchedulerProvider,
    cache: IntHolder,
    client: FdClient
  ): OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory {
    return OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory(controller, schedulerProvider, cache, client)
  }

  /**
   * Returns the same controller object, only typed as the interface; nothing wraps it.
   */
  fun provideActivateEmailApi(controller: MobileOnBoardingController): IActivateEmailAPI {
    return controller
  }
}
