/*
 * For each activity scope, builds the factory for the change-email view model. It uses
 * MobileOnBoardingController as the factory's IActivateEmailAPI, together with a scheduler
 * provider and the UserStore.
 */
package com.ralrolor.helpdesk.app.di.module

import com.ralrolor.helpdesk.app.di.scope.ActivityScope
import com.ralrolor.helpdesk.presentation.mobileonboarding.ChangeEmailActivityViewModelImpl
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController
import com.dorvalin.rx.scheduler.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class ChangeEmailModule {

    @Provides
    @ActivityScope
    fun providesViewModelFactory(
        controller: IActivateEmailAPI,
        schedulerProvider: SchedulerProvider,
        userStore: UserStore): ChangeEmailActivityViewModelImpl.Factory {
        return ChangeEmailActivityViewModelImpl.Factory(
            controller,
            schedulerProvider,
            userStore)
    }

    /**
     * This binding is what lets providesViewModelFactory receive the controller as
     * IActivateEmailAPI. Without it, that parameter has no source in this module.
     */
    @Provides
    @ActivityScope
    fun providesActivateEmailAPI(controller: MobileOnBoardingController): IActivateEmailAPI {
        return controller
    }

}
