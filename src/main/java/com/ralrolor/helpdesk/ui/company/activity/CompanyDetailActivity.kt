/*
 * Shows a company's detail screen built from the Company passed in the intent extra. The activity
 * injects its dependencies using that company, then binds a progress flag and the company UI state
 * into the layout. The view model's LiveData drives the screen: form fields or an error each
 * rebuild the tab pager, the loading value toggles progress, and company data updates the UI
 * state. The toolbar title becomes visible only as the collapsing toolbar nears its minimum
 * height.
 */
package com.ralrolor.helpdesk.ui.company.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.databinding.ActivityCompanyDetailBinding
import com.ralrolor.helpdesk.presentation.company.uistate.CompanyDetailUIState
import com.ralrolor.helpdesk.DisplayHelpers
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.common.ObservableFlag
import com.ralrolor.helpdesk.presentation.company.uistate.CustomerProfileResponse
import com.ralrolor.helpdesk.presentation.company.viewmodel.CompanyDetailViewModel
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.dorvalin.ralrolor.backend.Company
import com.ralrolor.helpdesk.ui.company.adapter.CompanyDetailPagerAdapter
import companydi.CompanyDetailArgs
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class CompanyDetailActivity : LoggedInBaseActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var progressUIState : ObservableFlag

    @Inject
    lateinit var companyUiState : CompanyDetailUIState

    private lateinit var viewModel: CompanyDetailViewModel

    private lateinit var binding: ActivityCompanyDetailBinding

    private var primaryColor = 0

    override fun setupContent(savedInstanceState: Bundle?) {
        // Injection has to run first, because factory, progressUIState and companyUiState are
        // lateinit and are read right below.
        FdApplication.from(this).getLoggedInComponent()?.let {
            it.companyDetailInjector(CompanyDetailArgs(intent.getParcelableExtra(EXTRA_COMPANY)))?.inject(this)
        }
        viewModel =
            ViewModelProvider(this, factory).get(CompanyDetailViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_detail)
        binding.progress = progressUIState
        binding.companyDetail = companyUiState

        primaryColor = DisplayHelpers.resolveThemeAttr(this, R.attr.colorPrimary)

        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (binding.collapsingToolbar.height + verticalOffset < 2 * binding.collapsingToolbar.minimumHeight) {
                binding.toolbarTitle.setTextColor(primaryColor)
            } else {
                binding.toolbarTitle.setTextColor(ContextCompat.getColor(this, android.R.color.transparent))
            }
        }

        // The customer count is taken from the intent's Company before any view model data
        // arrives.
        intent.getParcelableExtra<Company>(EXTRA_COMPANY)?.let {
            it.userCount?.let { count ->
                companyUiState.updateCustomerCount(count)
            }
        }
        viewModel.getFormFields2().observe(this) {
            it?.let {
                // Null entries are dropped from the fields; a success response carries no error
                // and a true flag.
                setupTabs(CustomerProfileResponse(it.filterNotNull(), null, true))
            } ?: throw IllegalStateException("Live data status cannot be null!")

        }
        viewModel.getErrorState().observe(this) {
            it?.let {
                // An error response carries no fields and a false flag, and it replaces the tabs
                // in the same way.
                setupTabs(CustomerProfileResponse(null, it, false))
            } ?: throw IllegalStateException("Live data status cannot be null!")
        }

        viewModel.getLoading().observe(this) {
            it?.let {
                progressUIState.setEnabled(it)
            }
        }

        viewModel.getCompanyData().observe(this) {
            it?.let {
                companyUiState.updateCustomer(it)
            }
        }
    }

    /**
     * Runs on every form-field or error emission, each time creating a new pager adapter and
     * relinking the tabs. Without the company extra the adapter is null and the pager is left
     * empty.
     */
    private fun setupTabs(customerDetails: CustomerProfileResponse) {
        val company = intent.getParcelableExtra<Company>(EXTRA_COMPANY)
        val adapter = company?.let {
            CompanyDetailPagerAdapter(
                this,
                it.id,
                supportFragmentManager,
                customerDetails
            )
        }
        binding.viewpager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.viewpager)
    }

    /**
     * Takes a View so it can act as a click handler; it runs the default back behavior.
     */
    fun backPressed(view: View) {
        super.onBackPressed()
    }

    companion object {
        /**
         * The same key is written by createIntent and read in setupContent and setupTabs.
         */
        private const val EXTRA_COMPANY = "extra_company"

        fun createIntent(context: Context, company: Company): Intent {
            val intent = Intent(context, CompanyDetailActivity::class.java)
            intent.putExtra(EXTRA_COMPANY, company)
            return intent
        }
    }
}
