/*
 * Shows a global search screen as a tabbed pager of search sections, with the tabs and swiping
 * switched off in the contact selection flow. Start-up values come from the arguments Bundle
 * written by newInstance. Injection through the logged-in component has to happen before the view
 * model is obtained. Only after that are its LiveData observed and the query listener wired. A
 * restore from saved state skips the first pager selection and the first query callback, so the
 * restored page and query are not replaced or searched again.
 */
package com.ralrolor.helpdesk.search

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.observeLiveData
import com.ralrolor.helpdesk.showDialogIfAbsent
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.ParentFragment
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet
import com.dorvalin.ralrolor.backend.Company
import com.dorvalin.ralrolor.backend.ContactType
import com.dorvalin.ralrolor.backend.FdClient
import com.ralrolor.helpdesk.forms.ContactEditForm
import com.ralrolor.helpdesk.forms.ContactFormActivity
import com.ralrolor.helpdesk.ui.common.UiConstants
import com.ralrolor.helpdesk.ui.company.activity.CompanyDetailActivity
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity
import com.dorvalin.ralrolor.backend.SelectedSortFields
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.FetchChoices
import com.dorvalin.ralrolor.backend.getSortOptions
import com.dorvalin.ralrolor.backend.search.SearchType
import com.dorvalin.ui.components.SearchView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import app.labels.searchTypeLabel
import app.labels.sortFieldLabel

class SearchFragment : ParentFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: SearchViewModel

    private lateinit var pager: ViewPager2
    private lateinit var searchView: SearchView
    private lateinit var tabs: TabLayout
    /**
     * Defaults; onViewCreated overwrites these from the arguments, and an absent type key falls
     * back to TICKET.
     */
    private var searchType = SearchType.TICKET
    private var query: String? = null
    private var sortOption: String? = null
    private var contactSelectionFlow = false
    private var additionalPhoneNumber: String? = null

    override fun getExtraLayoutId(): Int? = R.layout.fragment_global_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pager = view.findViewById(R.id.pager)
        searchView = view.findViewById(R.id.search_view)
        tabs = view.findViewById(R.id.tabs)

        arguments?.apply {
            query = getString("KEY_QUERY")
            sortOption = getString("KEY_SORT")
            // A stored name that matches no SearchType constant makes valueOf throw
            // IllegalArgumentException.
            searchType = getString("KEY_TYPE")?.let { SearchType.valueOf(it) } ?: SearchType.TICKET
            contactSelectionFlow = getBoolean("KEY_CONTACT_SELECTION_FLOW")
            additionalPhoneNumber = getString("ADDITIONAL_PHONE_NUMBER")
        }

        // In the selection flow the user can neither see tabs nor swipe, so the page changes only
        // through setCurrentItem calls.
        if (contactSelectionFlow) {
            tabs.visibility = View.GONE
            pager.isUserInputEnabled = false
        }
        else {
            tabs.visibility = View.VISIBLE
            pager.isUserInputEnabled = true
        }
        // With no logged-in component, the fragment injects nothing, obtains no view model, and
        // sets up no observers or query listener.
        val component = FdApplication.getInstance(requireContext()).getLoggedInComponent()
        if (component != null) {
            component.searchSectionsInjector(
                SearchModule(
                    contactSelectionFlow
                )
            )
                .injectSearch(this)
            // The factory field is lateinit and is only filled by the injectSearch call above, so
            // this line must come after it.
            viewModel =
                ViewModelProvider(this, factory).get(SearchViewModelImpl::class.java)
            observeViewModel(savedInstanceState)
            setListeners(savedInstanceState)
            // The initial search runs only on a fresh start; after a restore it is not repeated
            // here.
            if (savedInstanceState == null) {
                viewModel.search(query, sortOption, searchType)
            }
        }

        searchView.onBackPressed = {
            activity?.onBackPressed()
        }
        searchView.focus = true
    }

    private fun observeViewModel(savedInstanceState: Bundle?) {
        val viewLifecycleOwner = this.viewLifecycleOwner
        // getInt yields 0 when the key is missing, so a fresh start opens the first page.
        val position = savedInstanceState?.getInt("KEY_PAGER_POSITION") ?: 0
        viewModel.searchTypes.observeLiveData(viewLifecycleOwner) { types ->
            pager.adapter = SearchSectionPagerAdapter(
                this,
                types,
                contactSelectionFlow,
                additionalPhoneNumber
            )
            // Keeps up to two pages on each side of the current one alive instead of recreating
            // them.
            pager.offscreenPageLimit = 2
            // Each new types list replaces the adapter, which resets the page, so the saved
            // position is applied again without animation.
            pager.setCurrentItem(position, false)
            // The inner position is the tab index, which shadows the saved pager position, and it
            // indexes the same types list that the adapter received.
            TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = types[position].searchTypeLabel(requireContext())
            }.attach()
        }

        viewModel.selectedSortFields.observeLiveData(viewLifecycleOwner) { option ->
            if (option != null) showSortOptionBottomSheet(option, requireContext())
        }

        // After a restore the first searchType emission would override the restored page. For
        // example, the pager was saved on page 2 and the emitted type has ordinal 0, so the pager
        // would jump back to 0. That first emission is therefore skipped.
        var ignoreFirstPagerSelect = savedInstanceState != null
        viewModel.searchType.observeLiveData(viewLifecycleOwner) { type ->
            if (!ignoreFirstPagerSelect) {
                // The enum ordinal is used as the page index, so the types list must follow the
                // SearchType declaration order for the right page to open.
                pager.setCurrentItem(type.ordinal, false)
            }
            ignoreFirstPagerSelect = false
        }

        // Each emission is destructured into the query text and a flag that is passed on to
        // setQuery.
        viewModel.lastSearch.observeLiveData(viewLifecycleOwner) { (query, triggerSearch) ->
            searchView.setQuery(query, triggerSearch)
        }

        // A tapped contact or company (CustomerSearchSectionFragment) opens its detail; in the contact
        // selection flow the contact's form takes the number (its result 1017 goes to SearchActivity).
        viewModel.contactResults.observeLiveData(viewLifecycleOwner) {
            startActivity(CustomerDetailActivity.createIntent(requireContext(), it))
        }
        viewModel.agentResults.observeLiveData(viewLifecycleOwner) {
            // Results of any other contact type are ignored; a company result is rebuilt as a
            // Company from the result's own fields.
            if (it.contactType == ContactType.Company) startActivity(CompanyDetailActivity.createIntent(requireContext(),
                Company(it.id, it.avatarUrl, it.name, it.colorCode, it.userCount)))
        }
        viewModel.customerResults.observeLiveData(viewLifecycleOwner) {
            // Started on the activity, so the activity's onActivityResult receives the result; a
            // null extra phone number is passed as an empty string.
            requireActivity().startActivityForResult(ContactFormActivity.createIntent(requireContext(),
                ContactEditForm(it, additionalPhoneNumber.orEmpty()), true), UiConstants.REQUEST_CODE_OPEN_CONTACT_FORM_ACTIVITY)
        }
    }

    private fun setListeners(savedInstanceState: Bundle?) {
        // Skips the first query callback after a restore so the restored query does not reach the
        // view model again.
        var ignoreFirstQueryChange = savedInstanceState != null
        searchView.onSearchQuery = { query: String ->
            if (!ignoreFirstQueryChange) {
                viewModel.onQueryChanged(query)
            }
            ignoreFirstQueryChange = false
            emptyList<Any>()
        }
    }

    private fun showSortOptionBottomSheet(option: SelectedSortFields, context: Context) {
        // Checks the tag first, so a sheet is not built when one is already shown.
        if (childFragmentManager.findFragmentByTag("FRAGMENT_TAG_SEARCH_SORT_OPTIONS") == null) {
            val bottomSheet = ChoicesBottomSheet.create(
                getString(R.string.sort_by),
                option.sortFieldLabel(context),
                options = object : ChoicesBottomSheet.ChoiceSource {
                    override suspend fun load(
                        client: FdClient,
                        choices: FetchChoices
                    ): List<ChoicesBottomSheet.Choice> {
                        // A null response or null options list gives an empty list, and the sheet
                        // then offers no choices.
                        val options = client.searchSortOptions()?.getSortOptions().orEmpty()
                        return options.map { sortFields ->
                            ChoicesBottomSheet.Choice(
                                displayValue = sortFields.sortFieldLabel(context),
                                item = sortFields
                            )
                        }
                    }
                },
                listener = { choice ->
                    val item = choice.item as? SelectedSortFields
                    if (item != null) {
                        viewModel.setSortOption(item)
                    }

                }
            )

            bottomSheet.showDialogIfAbsent(
                childFragmentManager,
                "FRAGMENT_TAG_SEARCH_SORT_OPTIONS"
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in observeViewModel to restore the page after recreation.
        outState.putInt("KEY_PAGER_POSITION", pager.currentItem)
    }

    override fun onPause() {
        // Focus is cleared before the superclass pauses the fragment.
        searchView.focus = false
        super.onPause()
    }

    companion object {
        /**
         * The keys written here must match those read in onViewCreated; a null type is stored as
         * null and later read as TICKET.
         */
        fun newInstance(
            type: SearchType?,
            query: String?,
            sortOption: String?,
            contactSelectionFlow: Boolean,
            additionalPhoneNumber: String?
        ): SearchFragment {
            return SearchFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_QUERY", query)
                    putString("KEY_SORT", sortOption)
                    putString("KEY_TYPE", type?.name)
                    putBoolean("KEY_CONTACT_SELECTION_FLOW", contactSelectionFlow)
                    putString("ADDITIONAL_PHONE_NUMBER", additionalPhoneNumber)
                }
            }
        }
    }
}
