/*
 * Fragment-scoped bindings for the activate-email step. The view model factory gets the controller
 * as IActivateEmailAPI, along with a scheduler provider, an IntHolder and the FdClient.
 */
package com.ralrolor.helpdesk.app.di.module

import com.ralrolor.helpdesk.app.di.scope.FragmentScope
import app.state.IntHolder
import com.ralrolor.helpdesk.presentation.mobileonboarding.OnBoardingActivateEmailFragmentViewModelImpl
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController
import com.dorvalin.rx.scheduler.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class OBActivateEmailModule {

    /**
     * This module does not provide SchedulerProvider, IntHolder or FdClient, so an enclosing
     * component must supply them or the graph will not build.
     */
    @Provides
    @FragmentScope
    fun providesViewModelFactory(
        controller: IActivateEmailAPI,
        schedulerProvider: SchedulerProvider,
        cache: IntHolder,
        client:FdClient): OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory {
        return OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory(controller, schedulerProvider, cache,client)
    }

    @Provides
    @FragmentScope
    fun providesActivateEmailAPI(controller: MobileOnBoardingController): IActivateEmailAPI {
        return controller
    }
}
