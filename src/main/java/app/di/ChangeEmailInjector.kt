package app.di

import com.ralrolor.helpdesk.ui.mobileonboarding.MobileOnBoardingChangeEmailActivity

/**
 * Injector interface for change email activity
 */
interface ChangeEmailInjector {
    /**
     * Fills the activity's dependencies; call it before the activity reads any of them.
     */
    fun inject(onBoardingChangeEmailActivity: MobileOnBoardingChangeEmailActivity)
}
