package com.ralrolor.helpdesk.search.section.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import logging.Logger
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.search.SearchModule
import com.ralrolor.helpdesk.search.SearchViewModelImpl
import com.dorvalin.ralrolor.backend.Ticket
import javax.inject.Inject

class TicketSearchSectionFragment : SearchSectionFragment<Ticket>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override val adapter = TicketSearchAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = FdApplication.getInstance(requireContext()).getLoggedInComponent()
        // Without a logged-in component nothing is injected and uiState stays unset.
        if (component != null) {
            component.searchSectionsInjector(SearchModule()).inject(this)
            // Scoped to the parent fragment, so this section shares the search view model with its
            // siblings.
            viewModel = ViewModelProvider(requireParentFragment(), factory).get(SearchViewModelImpl::class.java)
            Logger.tag("GlobalSearch").log("ViewModel : $viewModel")
            uiState = viewModel?.ticketResults
        }
    }
}
