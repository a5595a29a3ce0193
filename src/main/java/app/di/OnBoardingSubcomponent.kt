/*
 * Groups onboarding injection: it injects CompleteOnBoardStepsActivity directly and, given a
 * module instance, returns child injectors for the two fragments.
 */
package app.di

import com.ralrolor.helpdesk.ui.mobileonboarding.CompleteOnBoardStepsActivity

interface OnBoardingSubcomponent {

    fun activateEmailSubcomponent(activateEmailModule: ActivateEmailModule): ActivateEmailFragmentInjector
    fun updateProfileSubcomponent(profileUpdateModule: ProfileUpdateModule): UpdateDetailsFragmentInjector
    fun inject(completeOnBoardStepsActivity: CompleteOnBoardStepsActivity)
}
