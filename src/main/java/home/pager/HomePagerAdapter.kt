/*
 * Feeds the home screen pager one fragment per tab in homeTabs, in list order. The filter id
 * reaches at most one tab, picked by actionType: "0" gives it to the ticket list, "1" to the
 * customer list, and the other of the two gets an empty string.
 */
package home.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrolor.helpdesk.analytics.fragment.AnalyticsSwitcherFragment
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.ui.common.exceptions.FdUiException
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerListFragment
import com.ralrolor.helpdesk.ui.more.fragment.MoreOptionFragment
import com.ralrolor.helpdesk.ui.notification.NotificationListFragment
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListFragment
import com.dorvalin.ralrolor.backend.home.HomeControllerImpl.HomeTabs

class HomePagerAdapter(
    manager: FragmentManager,
    private val homeTabs: List<HomeTabs>,
    private val filterId: String,
    private val actionType: String,
    private val agentType: AgentType,
    private val showCustomerFilters:Boolean,
    private val customerSearchQuery:String?
) :
    FragmentStatePagerAdapter(manager) {
    override fun getCount(): Int {
        return homeTabs.size
    }

    override fun getItem(position: Int): Fragment {
        // For actionType "1" and filterId "42", the ticket tab gets "" and the customer tab gets
        // "42". A tab value with no branch throws FdUiException.
        return when (homeTabs[position]) {
            HomeTabs.TICKET -> {
                TicketListFragment.newInstance(if ("0" == actionType) filterId else "")
            }

            HomeTabs.CUSTOMERS -> {
                CustomerListFragment.newInstance(
                    if ("1" == actionType) filterId else "",
                    showCustomerFilters,
                    customerSearchQuery)
            }

            // The analytics tab takes none of the filter, search or agent-type arguments.
            HomeTabs.ANALYTICS -> AnalyticsSwitcherFragment()
            HomeTabs.NOTIFICATIONS -> NotificationListFragment.newInstance(agentType)
            HomeTabs.MORE -> MoreOptionFragment.newInstance(agentType)
            else -> throw FdUiException("Fragment type does not exist for position $position")
        }
    }
}
