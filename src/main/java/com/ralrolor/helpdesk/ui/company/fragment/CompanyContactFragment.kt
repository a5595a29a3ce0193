/*
 * Shows a company's contacts as a paged customer list. The customer id from the fragment arguments
 * goes to injection, which supplies the view model factory, ui states and adapter. The view model
 * then drives those states through LiveData observers. Reaching the list's end, the binding's
 * pagination handler and the adapter all ask the view model for more, while retry reloads it.
 * onLoggedInCreated must run before onCreateView, which reads the injected lateinit fields and the
 * view model.
 */
package com.ralrolor.helpdesk.ui.company.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.common.ObservableFlag
import com.ralrolor.helpdesk.presentation.common.PaginationHandler
import com.ralrolor.helpdesk.presentation.company.viewmodel.CompanyContactViewModel
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter
import com.ralrolor.helpdesk.databinding.FragmentCompanyContactsListBinding
import com.bralelio.errors.ErrorUiState
import com.ralrolor.helpdesk.ui.servicetask.callback.EndlessScrollListener
import companydi.CustomerFetchParams

class CompanyContactFragment : LoggedInBaseFragment(), ErrorUiState.RetryHandler {
    companion object {
        private const val EXTRA_CUSTOMER_ID = "extra_customer_id"

        /**
         * Keeps the id in the arguments bundle so it survives fragment re-creation and can be read
         * back in onLoggedInCreated.
         */
        fun newInstance(id: String): Fragment {
            val fragment = CompanyContactFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_CUSTOMER_ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only by the inject call in onLoggedInCreated; reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    lateinit var eventBus: EventBus
    lateinit var uiState: HomeCustomerListUiState
    lateinit var adapter: CustomerListAdapter
    lateinit var progressUiState: ObservableFlag

    private lateinit var viewModel: CompanyContactViewModel

    lateinit var errorUiState: ErrorUiState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentCompanyContactsListBinding>(
            inflater,
            R.layout.fragment_company_contacts_list,
            container,
            false
        )
        binding.state = uiState
        binding.list.adapter = adapter

        binding.list.apply {
            // The cast needs the list's layout manager to be a LinearLayoutManager already, set
            // before this point, or it throws.
            val scrollListener = EndlessScrollListener(layoutManager as LinearLayoutManager).apply {
                setCallback { viewModel.refresh() }
            }
            addOnScrollListener(scrollListener)
            // Keeps the listener on the view under this resource key so it can be looked up from
            // the list later.
            setTag(R.string.endlessScrollListener, scrollListener)
        }
        // the binding's own scroll listener asks the view model too (a null handler fails at the list's end)
        binding.paginationHandler = PaginationHandler { viewModel.refresh() }

        binding.progress = progressUiState
        binding.errorState = errorUiState

        adapter.disableSwipe()
        // The view model itself is the adapter's pagination listener, so the adapter asks it for
        // more items directly.
        adapter.setPaginationListener(viewModel)

        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and are
        // not stacked again when it is re-created.
        viewModel.apply {
            getFirstPageLoading().observe(viewLifecycleOwner) { progressUiState.setEnabled(it) }
            getCustomerItems().observe(viewLifecycleOwner) { uiState.update(it) }
            getNextPageLoading().observe(viewLifecycleOwner) {
                uiState.updateLoadMoreProgress(it)
            }
            getEndOfList().observe(viewLifecycleOwner) {
                uiState.updateAllTicketsLoaded(it)
            }
            getStateData().observe(viewLifecycleOwner) {
                errorUiState.update(it)
            }
            // Each emitted customer starts a new CustomerDetailActivity for that customer.
            getOpenCustomer().observe(viewLifecycleOwner) {
                val intent = CustomerDetailActivity.createIntent(requireContext(), it);
                startActivity(intent)
            }
        }
        return binding.root
    }

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        // A missing id argument passes null to the injector, and a null logged-in component skips
        // injection entirely, leaving factory unset for the next line.
        FdApplication.getInstance(requireContext()).getLoggedInComponent()?.companyContactInjector(arguments?.getString(EXTRA_CUSTOMER_ID)?.let {
            CustomerFetchParams(it, this, this)
        })?.inject(this)
        viewModel = ViewModelProvider(this, factory).get(CompanyContactViewModel::class.java)
    }

    /**
     * Retry from the error state calls reload on the view model rather than asking for the next
     * page.
     */
    override fun onClickRetry() {
        viewModel.reload()
    }
}
