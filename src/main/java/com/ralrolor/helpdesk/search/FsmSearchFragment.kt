package com.ralrolor.helpdesk.search

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.ParentFragment
import com.dorvalin.ui.components.SearchView
import javax.inject.Inject

internal class FsmSearchFragment : ParentFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: SearchViewModel
    private lateinit var navController: NavController

    private lateinit var searchView: SearchView

    private var shouldFocusSearch: Boolean = false

    @LayoutRes
    private val layoutResId: Int = R.layout.fragment_fsm_search

    private fun observeViewModel() {
        UiUtils.observeLiveData(
            viewModel.lastSearch,
            viewLifecycleOwner
        ) { (query, triggerSearch): Pair<String, Boolean> ->
            searchView.setQuery(query, triggerSearch)
        }
    }

    private fun setListeners(savedInstanceState: Bundle?, shouldAutoFocus: Boolean) {
        // The first query callback is skipped when restoring state or when not auto-focusing, so
        // that query is not sent to the view model; every later query is passed on.
        var ignore = savedInstanceState != null || !shouldAutoFocus
        searchView.setOnSearchQuery {
            if (!ignore) {
                viewModel.onQueryChanged(it)
            }
            ignore = false
            // The listener always returns an empty suggestion list.
            emptyList()
        }
        searchView.setOnBackPressed {
            navController.r()
        }

        searchView.setOnSearchDone(viewModel::saveToRecents)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set only when the fragment itself is created, so a view recreated from the back stack
        // does not refocus.
        shouldFocusSearch = true
    }

    override fun getExtraLayoutId(): Int? {
        return layoutResId
    }

    override fun n2() {
        // Search focus is dropped before delegating to the superclass.
        searchView.setFocus(false)
        super.n2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchView = view.findViewById(R.id.search_view)
        val shouldAutoFocus = view.findViewById<FragmentContainerView>(
            R.id.fragment_search
        ).let {
            // Read and clear: only the first view creation after onCreate auto-focuses.
            shouldFocusSearch.also {
                shouldFocusSearch = false
            }
        }
        navController = Navigation.findNavController(view)

        val context = requireContext()
        // Without a logged-in component nothing is injected, and the view model, observers and
        // listeners stay unset.
        FdApplication.getInstance(context).getLoggedInComponent()?.let { component ->
            component.searchSectionsInjector(SearchModule()).inject(this)
            viewModel = ViewModelProvider(this, factory)
                .get(SearchViewModelImpl::class.java)
            observeViewModel()
            setListeners(savedInstanceState, shouldAutoFocus)
            if (shouldAutoFocus) {
                searchView.setFocus(true)
            }
        }
    }
}
