/*
 * Declares one inject method whose only argument is an OnBoardingContributorActivateEmailFragment.
 */
package app.di

import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorActivateEmailFragment

interface ActivateEmailFragmentInjector {
    fun inject(onBoardingContributorActivateEmailFragment: OnBoardingContributorActivateEmailFragment)
}
