/*
 * Provides the activity-scoped factory for the dynamic-link view model. The factory receives the
 * login API, the user manager, the user and domain URL stores, and the onboarding preferences.
 */
package com.ralrolor.helpdesk.app.di.module

import com.ralrolor.helpdesk.app.FdUserManager
import com.ralrolor.helpdesk.app.di.scope.ActivityScope
import com.ralrolor.helpdesk.presentation.mobileonboarding.DynamicLinkInterceptorViewModel
import app.onboarding.OnboardingPreferences
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ralrolor.backend.mobileonboarding.IFistDeepLoginAPI
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController

import dagger.Module
import dagger.Provides

@Module
class DynamicLinkInterceptorActivityModule {

    /**
     * This asks for the concrete FdUserManager rather than the UserManager that AuthModule binds.
     * As a result, members found only on that class, such as initGoClient, are reachable through
     * the factory.
     */
    @Provides
    @ActivityScope
    fun providesViewModelFactory(controller: IFistDeepLoginAPI,
                                 userManager: FdUserManager,
                                 userStore: UserStore,
                                 onBoardingUtility: OnboardingPreferences,
                                 domainUrlStore: DomainUrlStore): DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory {
        return DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory(controller, userManager, userStore, onBoardingUtility, domainUrlStore)
    }

    /**
     * Returns MobileOnBoardingController as IFistDeepLoginAPI; this is the source of the factory's
     * controller argument.
     */
    @Provides
    @ActivityScope
    fun providesActivateEmailAPI(controller: MobileOnBoardingController): IFistDeepLoginAPI {
        return controller
    }
}
