/*
 * Activity-scoped subcomponent whose bindings come from ChangeEmailModule; it injects
 * MobileOnBoardingChangeEmailActivity.
 */
package com.ralrolor.helpdesk.app.di.module

import com.ralrolor.helpdesk.app.di.scope.ActivityScope
import com.ralrolor.helpdesk.ui.mobileonboarding.MobileOnBoardingChangeEmailActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [ChangeEmailModule::class])
interface MobileOnBoardingChangeEmailActivityComponent {
    fun inject(onBoardingChangeEmailActivity: MobileOnBoardingChangeEmailActivity)
}
