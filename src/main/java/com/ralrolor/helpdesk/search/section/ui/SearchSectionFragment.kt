/*
 * Base for one results page of the search screen: it inflates layoutResId, attaches adapter to a
 * vertical list, and binds the LiveData streams of uiState to the list, the progress view, the
 * empty view and the load-more footer. Binding reads uiState once in onViewCreated, so a subclass
 * that sets it later than onCreate gets no observers.
 */
package com.ralrolor.helpdesk.search.section.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvalin.ui.setVisible
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.search.SearchViewModel
import com.ralrolor.helpdesk.search.section.SearchSection

/**
 * One page of the search screen: shows the paged results of uiState in adapter, with its progress
 * and empty states. Subclasses set viewModel and uiState in onCreate.
 */
abstract class SearchSectionFragment<T : Any> : Fragment() {

    /**
     * Supplied by the subclass; the observers below push pages into it and toggle its load-more
     * footer.
     */
    abstract val adapter: PagedLoadMoreAdapter<T>

    open val layoutResId: Int
        get() = R.layout.fragment_search_section

    var viewModel: SearchViewModel? = null

    var uiState: SearchSection<T>? = null

    open fun isSortFilterEnabled() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val results = view.findViewById<RecyclerView>(R.id.searchResults)
        val progress = view.findViewById<View>(R.id.searchProgress)
        val empty = view.findViewById<View>(R.id.searchEmptyView)
        results.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        results.adapter = adapter
        // With no uiState, such as when the customer page had no logged-in component, the list
        // keeps its adapter but nothing is observed, so it stays empty.
        val state = uiState ?: return
        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and added
        // afresh on the next onViewCreated without stacking.
        state.pagedList.observe(viewLifecycleOwner) { adapter.submitPagedList(it) }
        state.progress.observe(viewLifecycleOwner) { progress.setVisible(it) }
        state.emptyState.observe(viewLifecycleOwner) { empty.setVisible(it) }
        state.resultsView.observe(viewLifecycleOwner) { results.setVisible(it) }
        state.loadingFooter.observe(viewLifecycleOwner) { adapter.setLoadMoreVisible(it) }
    }
}
