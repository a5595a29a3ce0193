/*
 * Declares one inject method whose only argument is an OnBoardingContributorUpdateDetailsFragment.
 */
package app.di

import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorUpdateDetailsFragment

interface UpdateDetailsFragmentInjector {
    fun inject(updateDetailsFragment: OnBoardingContributorUpdateDetailsFragment)
}
