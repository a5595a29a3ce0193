/*
 * Fragment-scoped subcomponent, created through MobileOnBoardingComponent.plus, that injects
 * OnBoardingContributorActivateEmailFragment from OBActivateEmailModule.
 */
package com.ralrolor.helpdesk.app.di.module

import com.ralrolor.helpdesk.app.di.scope.FragmentScope
import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorActivateEmailFragment

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [OBActivateEmailModule::class])
interface OnBoardingContributorActivateEmailFragmentComponent {
    fun inject(activateEmailFragment: OnBoardingContributorActivateEmailFragment)
}
