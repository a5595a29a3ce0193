/*
 * Shows four onboarding pages in a horizontal pager with a circle indicator, then, on Get Started,
 * leaves in a way chosen by the launch source extra. The page list is filled before the adapter is
 * created, and the indicator is bound only after the adapter is set. A dynamic-link launch goes to
 * home in a fresh task, a splash launch returns RESULT_OK to its caller, and any other or missing
 * source does nothing.
 */
package com.ralrolor.helpdesk.ui.onboarding.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import com.ralrolor.helpdesk.ui.onboarding.adapter.OnBoardingPagerAdapter
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity
import app.databinding.OnboardingBinding

class OnBoardingActivity : AppCompatActivity() {

    private lateinit var binding: OnboardingBinding

    private var pages = mutableListOf<OnBoardingDataComponent>()

    companion object {
        // The source is stored under launch_source, the key onGetStartedClicked reads; the values
        // it acts on are DynamicLinkInterceptorActivity and SplashActivity.
        fun createIntent(context: Context?, source: String): Intent {
            return Intent(context, OnBoardingActivity::class.java).putExtra("launch_source", source)
        }
    }

    private fun addPage(resource: Int, title: String, subTitle: String) {
        pages.add(OnBoardingDataComponent(resource, title, subTitle))
    }

    private fun navigateToHome() {
        val intent: Intent = HomeActivity
            .createSourceIntent("DynamicLinkInterceptorActivity", this, "0")
        // CLEAR_TASK with NEW_TASK empties the current task, so this screen is removed without a
        // finish call and back from home does not return here.
        intent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun addPages() {
        // Call order sets the page order in the pager.
        addPage(R.raw.onboarding_page_one, getString(R.string.onboarding_page_one_title), getString(R.string.onboarding_page_one_subtitle))
        addPage(R.raw.onboarding_page_two, getString(R.string.onboarding_page_two_title), getString(R.string.onboarding_page_two_subtitle))
        addPage(R.raw.onboarding_page_three, getString(R.string.onboarding_page_three_title), getString(R.string.onboarding_page_three_subtitle))
        addPage(R.raw.onboarding_page_four, getString(R.string.onboarding_page_four_title), getString(R.string.onboarding_page_four_subtitle))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addPages()
        binding.pager.adapter = OnBoardingPagerAdapter(pages)
        binding.pager.orientation = ORIENTATION_HORIZONTAL
        binding.circleIndicator.setViewPager(binding.pager)
        intent?.run {
            val launchSource = getStringExtra("launch_source")
        }
    }

    fun onGetStartedClicked(view: View) {
        val launchSource = intent.getStringExtra("launch_source")
        // With a null or unmatched source the click is ignored and the screen stays open.
        launchSource?.let {
            when (launchSource) {
                "DynamicLinkInterceptorActivity" -> {
                    navigateToHome()
                }
                "SplashActivity" -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> { }
            }
        }
    }
}
