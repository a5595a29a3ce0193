/*
 * Supplies ViewPager2 with one search-section fragment per SearchType, in the order of the given
 * list.
 */
package com.ralrolor.helpdesk.search

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralrolor.helpdesk.search.section.ui.CustomerSearchSectionFragment
import com.ralrolor.helpdesk.search.section.ui.SolutionSearchSectionFragment
import com.ralrolor.helpdesk.search.section.ui.TicketSearchSectionFragment
import com.dorvalin.ralrolor.backend.search.SearchType

public class SearchSectionPagerAdapter(
    fragment: Fragment,
    private val searchTypes: List<SearchType>,
    private val withContacts: Boolean,
    private val searchQuery: String?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return searchTypes.size
    }

    /**
     * The when is exhaustive over SearchType, so a new type will not compile without a branch
     * here. Only the customer section gets the withContacts flag and the current query; ticket and
     * solution sections are built without arguments.
     */
    override fun createFragment(position: Int): Fragment {
        return when (searchTypes[position]) {
            SearchType.TICKET -> TicketSearchSectionFragment()
            SearchType.CUSTOMER -> CustomerSearchSectionFragment.newInstance(
                withContacts = withContacts,
                query = searchQuery
            )
            SearchType.SOLUTIONS -> SolutionSearchSectionFragment()
        }
    }
}
