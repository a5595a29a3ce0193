/*
 * Fragment-scoped bindings for the update-details step. The controller is exposed as
 * IProfileUpdateAPI and passed, together with a scheduler provider, into the view model factory.
 */
package com.ralrolor.helpdesk.app.di.module

import com.ralrolor.helpdesk.app.di.scope.FragmentScope
import com.ralrolor.helpdesk.presentation.mobileonboarding.OnBoardingUpdateDetailsViewModelImpl
import com.dorvalin.ralrolor.backend.mobileonboarding.IProfileUpdateAPI
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController
import com.dorvalin.rx.scheduler.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class OBUpdateDetailsModule {

    @Provides
    @FragmentScope
    fun providesViewModelFactory(controller: IProfileUpdateAPI,
                                 schedulerProvider: SchedulerProvider): OnBoardingUpdateDetailsViewModelImpl.Factory {
        return OnBoardingUpdateDetailsViewModelImpl.Factory(controller,
            schedulerProvider)
    }

    /**
     * Without this binding, the factory's IProfileUpdateAPI parameter would have no source in this
     * module.
     */
    @Provides
    @FragmentScope
    fun providesUpdateDetailsAPI(controller: MobileOnBoardingController): IProfileUpdateAPI {
        return controller
    }

}
