/*
 * Provides the DynamicLinkInterceptorViewModel factory and gives it the deep-link login API, user
 * manager, user and domain stores, and onboarding preferences. The API is
 * MobileOnBoardingController typed as IFistDeepLoginAPI, so one controller class serves this flow
 * and the other onboarding modules.
 */
package app.di

import app.onboarding.OnboardingPreferences
import com.ralrolor.helpdesk.app.FdUserManager
import com.ralrolor.helpdesk.presentation.mobileonboarding.DynamicLinkInterceptorViewModel
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ralrolor.backend.mobileonboarding.IFistDeepLoginAPI
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController

class DeepLinkModule2 {

  fun provideDeepLinkViewModel(
    controller: IFistDeepLoginAPI,
    userManager: FdUserManager,
    userStore: UserStore,
    onBoardingUtility: OnboardingPreferences,
    domainStore: DomainUrlStore
  ): DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory {
    return DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory(controller, userManager, userStore, onBoardingUtility, domainStore)
  }

  fun provideDeepLinkApi(controller: MobileOnBoardingController): IFistDeepLoginAPI {
    return controller
  }
}
