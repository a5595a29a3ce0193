/*
 * Supplies the two pages of a customer detail pager: a profile page built from an already-loaded
 * profile response, and a tickets page keyed by the customer id. The pager asks getCount for the
 * page count, then calls getItem and getPageTitle for each position. Positions 0 and 1 mean the
 * same page in both methods. For a field agent, the second tab title is the service-task string
 * rather than the tickets string.
 */
package com.ralrolor.helpdesk.ui.customer.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.company.uistate.CustomerProfileResponse
import com.ralrolor.helpdesk.ui.common.exceptions.FdUiException
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerProfileFragment
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerTicketsFragment

class CustomerDetailPagerAdapter(
        val context: Context,
        val id: String,
        val fragmentManager: FragmentManager,
        private val response: CustomerProfileResponse,
        private val agentType: AgentType
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Any position above 1 throws, so getCount must stay at 2 unless a branch is added here.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> CustomerProfileFragment.newInstance(response)
        1 -> CustomerTicketsFragment.newInstance(id, false)
        else -> throw FdUiException("Fragment type does not exist for position $position")
    }

    /**
     * A position outside 0..1 indexes past either two-element array and throws.
     */
    override fun getPageTitle(position: Int): String {
        return if (agentType == AgentType.FIELD_AGENT) {
            fsmTabTitles[position]
        } else {
            tabTitles[position]
        }
    }

    override fun getCount(): Int = 2

    /**
     * Both title arrays are read from resources once, while the adapter is being constructed.
     */
    private val tabTitles: Array<String> = arrayOf(context.getString(R.string.customer_detail_tab_profile),
            context.getString(R.string.customer_detail_tab_tickets))

    private val fsmTabTitles: Array<String> = arrayOf(context.getString(R.string.customer_detail_tab_profile),
            context.getString(R.string.service_tasks))
}
