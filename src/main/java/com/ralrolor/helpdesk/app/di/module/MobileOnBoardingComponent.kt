/*
 * Activity-scoped subcomponent that injects CompleteOnBoardStepsActivity. Each plus call creates a
 * fragment subcomponent from the module instance passed in, and that subcomponent can also use
 * this component's bindings.
 */
package com.ralrolor.helpdesk.app.di.module

import com.ralrolor.helpdesk.app.di.scope.ActivityScope
import com.ralrolor.helpdesk.ui.mobileonboarding.CompleteOnBoardStepsActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [MobileOnBoardingModule::class])
interface MobileOnBoardingComponent {

    fun inject(completeOnBoardStepsActivity: CompleteOnBoardStepsActivity)

    fun plus(module:OBActivateEmailModule):OnBoardingContributorActivateEmailFragmentComponent

    fun plus(module:OBUpdateDetailsModule):OnBoardingContributorUpdateDetailsFragmentComponent

}
