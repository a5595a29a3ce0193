package com.ralrolor.helpdesk.ui.company.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ProfileTabsBinding
import analytics.CompanyDetailsAnalyticsObservables
import com.ralrolor.helpdesk.DisplayHelpers
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.common.ObservableFlag
import com.ralrolor.helpdesk.presentation.company.uistate.CustomerProfileResponse
import com.ralrolor.helpdesk.presentation.company.viewmodel.CompanyDetailViewModel
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.dorvalin.ralrolor.backend.Company
import customer.tabs.CustomerDetailPagerAdapter
import companydi.CompanyDetailArgs
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class CompanyDetailActivity : LoggedInBaseActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: EventBus

    @Inject
    lateinit var progressUIState : ObservableFlag

    @Inject
    internal lateinit var companyUiState : CompanyDetailsAnalyticsObservables

    private lateinit var viewModel: CompanyDetailViewModel

    private lateinit var binding: ProfileTabsBinding

    private var primaryColor = 0

    override fun setupContent(savedInstanceState: Bundle?) {
        // Injection has to run before the ViewModelProvider below reads factory. If there is no
        // logged-in component, nothing is injected and factory is still uninitialized there.
        FdApplication.from(this).getLoggedInComponent()?.let {
            it.companyDetailInjector(CompanyDetailArgs(intent.getParcelableExtra(EXTRA_COMPANY)))?.inject(this)
        }
        viewModel =
            ViewModelProvider(this, factory).get(CompanyDetailViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_detail)
        binding.presenter = progressUIState
        binding.toolbarActionHandler = companyUiState

        primaryColor = DisplayHelpers.resolveThemeAttr(this, R.attr.colorPrimary)

        // The title gets the primary colour once the visible toolbar height falls below twice its
        // minimum height. For example, with height 300 and minimum 56, that happens when the
        // offset drops under -188.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (binding.collapsingToolbar.height + verticalOffset < 2 * binding.collapsingToolbar.minimumHeight) {
                binding.titleView.setTextColor(primaryColor)
            } else {
                binding.titleView.setTextColor(ContextCompat.getColor(this, android.R.color.transparent))
            }
        }

        // The count shown comes only from the launching intent's extra.
        intent.getParcelableExtra<Company>(EXTRA_COMPANY)?.let {
            it.userCount?.let { count ->
                companyUiState.setCount(count)
            }
        }
        // A null emission is treated as a broken state and crashes. Both success and error replace
        // the pager adapter with a new one.
        viewModel.getFormFields2().observe(this) {
            it?.let {
                setupTabs(CustomerProfileResponse(it, null, true))
            } ?: throw IllegalStateException("Live data status cannot be null!")

        }
        viewModel.getErrorState().observe(this) {
            it?.let {
                setupTabs(CustomerProfileResponse(null, it, false))
            } ?: throw IllegalStateException("Live data status cannot be null!")
        }

        viewModel.isLoading.observe(this) {
            it?.let {
                progressUIState.isEnabled = it
            }
        }

        viewModel.getCompanyData().observe(this) {
            it?.let {
                companyUiState.setCompany(it)
            }
        }

        viewModel.getHeaderState().observe(this){
            binding.profileView.setProfileData(it)
        }
    }

    /**
     * Without the company extra the pager gets a null adapter and no tabs.
     */
    private fun setupTabs(customerDetails: CustomerProfileResponse) {
        val company = intent.getParcelableExtra<Company>(EXTRA_COMPANY)
        val adapter = company?.let {
            CustomerDetailPagerAdapter(
                this,
                it.id,
                supportFragmentManager,
                customerDetails
            )
        }
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    fun backPressed(view: View) {
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_COMPANY = "extra_company"

        fun createIntent(context: Context, company: Company): Intent {
            val intent = Intent(context, CompanyDetailActivity::class.java)
            intent.putExtra(EXTRA_COMPANY, company)
            return intent
        }
    }
}
