/*
 * Dagger module for an activity component that exposes MobileOnBoardingController as
 * IFistDeepLoginAPI and uses that binding with the SchedulerProvider to build the
 * ViewModelProvider.Factory for ForgotURLHelpDeskViewModel.
 */
package com.ralrolor.helpdesk.app.di.module.login

import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.app.di.scope.ActivityScope
import com.ralrolor.helpdesk.presentation.mobileonboarding.ForgotURLHelpDeskViewModel
import com.dorvalin.ralrolor.backend.mobileonboarding.IFistDeepLoginAPI
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController
import com.dorvalin.rx.scheduler.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class ForgetHelpDeskURLModule {
    @ActivityScope
    @Provides
    fun providesDeepLinkAPI(controller: MobileOnBoardingController): IFistDeepLoginAPI {
        return controller
    }

    @ActivityScope
    @Provides
    internal fun provideForgetURLHelpDesk(schedulerProvider: SchedulerProvider,
                                          mobileOnBoardingController: IFistDeepLoginAPI): ViewModelProvider.Factory {
        return ForgotURLHelpDeskViewModel.Factory(schedulerProvider, mobileOnBoardingController)
    }

}
