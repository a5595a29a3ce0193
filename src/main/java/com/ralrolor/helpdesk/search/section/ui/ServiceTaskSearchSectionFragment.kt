/*
 * Shows service task search results and a list of recent queries, sharing the search view model of
 * the parent fragment with the other search sections. onCreate must run first, because it injects
 * the factories and fetches both view models that onViewCreated then observes. A card tap opens
 * the detail screen, and a phone tap dials. A location tap asks the actions view model to locate
 * the task, and the map opens when its serviceLocation emits. Every tap first saves the current
 * query to recents, and sort and filter stay off until results are shown.
 */
package com.ralrolor.helpdesk.search.section.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import app.ui.dialNumber
import com.dorvalin.ui.setVisible
import com.ralrolor.helpdesk.ui.servicetask.provider.navigateToMap
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.observeLiveData
import com.ralrolor.helpdesk.search.SearchFragmentDirections
import com.ralrolor.helpdesk.search.SearchModule
import com.ralrolor.helpdesk.search.SearchViewModelImpl
import com.ralrolor.helpdesk.search.ServiceTaskActionsViewModel
import com.ralrolor.helpdesk.search.ServiceTaskActionsViewModelImpl
import com.dorvalin.ralrolor.backend.ServiceTask
import javax.inject.Inject

class ServiceTaskSearchSectionFragment : SearchSectionFragment<ServiceTask>(), ServiceTaskSearchAdapter.ServiceTaskClickListener, RecentSearchAdapter.RecentSearchListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var actionsFactory: ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory

    override val adapter = ServiceTaskSearchAdapter(this)

    override val layoutResId: Int
        get() = R.layout.fragment_service_task_search_pane

    /**
     * Mirrors the last resultsView value and is what isSortFilterEnabled reports.
     */
    private var searchEnabled = false

    /**
     * Scoped to this fragment, unlike the shared search view model, and null when no logged-in
     * component exists.
     */
    private var actionsViewModel: ServiceTaskActionsViewModel? = null

    private lateinit var navController: NavController

    private lateinit var recentsView: RecyclerView

    private val recentsAdapter = RecentSearchAdapter(this)

    override fun onRecentSelected(query: String) {
        // The query is set before saving, so saveToRecents runs with the chosen query in place.
        viewModel?.setQuery(query)
        viewModel?.saveToRecents()
    }

    override fun onCardClick(task: ServiceTask) {
        viewModel?.saveToRecents()
        // The detail screen receives a one-item task array with index 0 selected.
        val action = SearchFragmentDirections.actionSearchToDetail().apply {
            setTaskArray(arrayOf(task))
            setSelectedTaskIndex(0)
        }
        navController.navigate(action)
    }

    override fun onLocationClick(task: ServiceTask) {
        viewModel?.saveToRecents()
        actionsViewModel?.locate(task)
    }

    override fun onPhoneClick(task: ServiceTask) {
        viewModel?.saveToRecents()
        dialNumber(task.phoneNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = FdApplication.getInstance(requireContext()).getLoggedInComponent()
        // Without a logged-in component nothing is injected and both view models stay null, so
        // every later ?. call on them is skipped.
        if (component != null) {
            component.searchSectionsInjector(SearchModule()).injectServiceTaskSearch(this)
            // Using the parent fragment as owner gives all search sections the same
            // SearchViewModelImpl instance.
            viewModel = ViewModelProvider(requireParentFragment(), factory).get(SearchViewModelImpl::class.java)
            Logger.tag("GlobalSearch").log("ViewModel : $viewModel")
            uiState = viewModel?.serviceTaskResults
            actionsViewModel = ViewModelProvider(this, actionsFactory).get(ServiceTaskActionsViewModelImpl::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bgView = view.findViewById<View>(R.id.bgInitialView)
        recentsView = view.findViewById(R.id.recentsView)
        val groupInitialView = view.findViewById<Group>(R.id.groupInitialView)
        navController = Navigation.findNavController(view)
        setupRecentsView()
        viewModel?.recentQueries?.observeLiveData(viewLifecycleOwner, recentsAdapter::submitList)
        uiState?.resultsView?.observeLiveData(viewLifecycleOwner) {
            // Results replace the initial view and enable sort and filter; without them the
            // initial view comes back.
            groupInitialView.setVisible(!it)
            bgView.setVisible(!it)
            searchEnabled = it
            // Recents are reloaded on each resultsView change.
            viewModel?.loadRecents()
        }
        // Map navigation happens here, only when locate publishes a location, not directly in
        // onLocationClick.
        actionsViewModel?.serviceLocation?.observeLiveData(viewLifecycleOwner, this::navigateToMap)
    }

    private fun setupRecentsView() {
        recentsView.adapter = recentsAdapter
        recentsView.setHasFixedSize(false)
        recentsView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun isSortFilterEnabled() = searchEnabled

}
