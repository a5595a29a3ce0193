/*
 * Maps an ordered list of home tabs to pager pages, so the page order and count follow the list
 * passed in. getItem looks up the tab at the given position and builds that tab's fragment from
 * the constructor's filter, search and agent values. Only the ticket and customer tabs receive the
 * filter id, and each gets it only when actionType selects that tab.
 */
package com.ralrolor.helpdesk.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.search.SearchFragment
import com.ralrolor.helpdesk.ui.common.exceptions.FdUiException
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerListFragment
import com.ralrolor.helpdesk.ui.more.fragment.MoreOptionFragment
import com.ralrolor.helpdesk.ui.notification.NotificationListFragment
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListFragment
import com.dorvalin.ralrolor.backend.home.HomeControllerImpl.HomeTabs
import com.dorvalin.ralrolor.backend.search.SearchType

class HomePagerAdapter(
    manager: FragmentManager, private val homeTabs: List<HomeTabs>, private val filterId: String,
    private val searchTerm: String, private val sortBy: String, private val searchType: SearchType,
    private val actionType: String, private val agentType: AgentType
)
    : FragmentStatePagerAdapter(manager) {

    override fun getItem(position: Int): Fragment =
            when (homeTabs[position]) {
                // An actionType of "0" sends filterId to the ticket list and "1" sends it to the
                // customer list. For example, actionType "1" with filterId "42" gives the ticket
                // list an empty filter and the customer list "42". Any other actionType gives both
                // lists an empty filter.
                HomeTabs.TICKET ->
                    TicketListFragment.newInstance(if ("0" == actionType) filterId else "")
                HomeTabs.CUSTOMERS ->
                    CustomerListFragment.newInstance(if ("1" == actionType) filterId else "")
                HomeTabs.SEARCH -> SearchFragment.newInstance(searchType, searchTerm, sortBy)
                HomeTabs.NOTIFICATIONS -> NotificationListFragment.newInstance(agentType)
                HomeTabs.MORE -> {
                    MoreOptionFragment.newInstance(agentType)
                }
                else -> throw FdUiException("Fragment type does not exist for position $position")
            }

    /**
     * The count comes from the same list, so positions the pager asks for stay within homeTabs.
     */
    override fun getCount(): Int = homeTabs.size
}
