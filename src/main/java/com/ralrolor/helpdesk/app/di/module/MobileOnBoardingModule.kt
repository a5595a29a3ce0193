/*
 * Gives each onboarding activity scope a single CompleteOnBoardStepsViewModelImpl.Factory, which
 * is built with no dependencies.
 */
package com.ralrolor.helpdesk.app.di.module

import com.ralrolor.helpdesk.app.di.scope.ActivityScope
import com.ralrolor.helpdesk.presentation.mobileonboarding.CompleteOnBoardStepsViewModelImpl

import dagger.Module
import dagger.Provides

@Module
class MobileOnBoardingModule {

    @Provides
    @ActivityScope
    fun providesViewModelFactory(): CompleteOnBoardStepsViewModelImpl.Factory {
        return CompleteOnBoardStepsViewModelImpl.Factory()
    }
}
