/*
 * The search screen's customer page: newInstance puts a contacts flag and an optional query into
 * the arguments, and onCreate injects through the logged-in component, takes the search view model
 * shared with the parent fragment, shows its customer section and applies the query.
 */
package com.ralrolor.helpdesk.search.section.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dorvalin.ralrolor.backend.Customer
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.search.SearchModule
import com.ralrolor.helpdesk.search.SearchViewModelImpl
import javax.inject.Inject

/**
 * The customer page of the search screen. A tapped customer goes to the search view model, which
 * hands it on as a contact or customer result.
 */
class CustomerSearchSectionFragment : SearchSectionFragment<Customer>(), CustomerClickListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override val adapter = CustomerSearchAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no logged-in component, onCreate sets neither factory, viewModel nor uiState.
        val component = FdApplication.getInstance(requireContext()).getLoggedInComponent()
        if (component != null) {
            // Must run before the next line, because reading the lateinit factory earlier throws.
            component.searchSectionsInjector(SearchModule()).injectCustomerSearch(this)
            // Scoped to the parent fragment, so the section pages under one parent share one view
            // model.
            viewModel = ViewModelProvider(requireParentFragment(), factory).get(SearchViewModelImpl::class.java)
            uiState = viewModel?.customerSection
            arguments?.getString(KEY_QUERY)?.takeIf { it.isNotEmpty() }?.let { viewModel?.setQuery(it) } // none given: the search keeps its query
        }
    }

    override fun onCustomerClick(customer: Customer) {
        // The search is saved to recents before the customer is selected.
        viewModel?.saveToRecents()
        viewModel?.selectCustomer(customer)
    }

    companion object {
        private const val KEY_WITH_CONTACTS = "KEY_WITH_CONTACTS"
        private const val KEY_QUERY = "KEY_QUERY"

        /**
         * A null or empty query is stored but ignored by onCreate.
         */
        fun newInstance(withContacts: Boolean, query: String?) = CustomerSearchSectionFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_WITH_CONTACTS, withContacts)
                putString(KEY_QUERY, query)
            }
        }
    }
}
