/*
 * Supplies a ViewPager2 with one page per entry of the given search type list. The list order sets
 * the page order and its size sets the page count, and a fresh section fragment is built for each
 * position.
 */
package com.ralrolor.helpdesk.search

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralrolor.helpdesk.search.section.ui.CustomerSearchSectionFragment
import com.ralrolor.helpdesk.search.section.ui.SolutionSearchSectionFragment
import com.ralrolor.helpdesk.search.section.ui.TicketSearchSectionFragment
import com.dorvalin.ralrolor.backend.search.SearchType

class SearchPagerAdapter(fragment: Fragment, private val searchTypes: List<SearchType>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = searchTypes.size

    override fun createFragment(position: Int):
            Fragment {
        // The when lists every SearchType constant with no else branch, so a new SearchType value
        // will not compile until it is mapped to a page here.
        return when (searchTypes[position]) {
            SearchType.TICKET -> TicketSearchSectionFragment()
            SearchType.CUSTOMER -> CustomerSearchSectionFragment()
            SearchType.SOLUTIONS -> SolutionSearchSectionFragment()
        }
    }

}
