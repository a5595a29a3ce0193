/*
 * Supplies a three-tab pager for a company detail screen: a profile tab built from the passed
 * CustomerProfileResponse, then tickets and contacts tabs built from the id. Titles are resolved
 * once at construction, and getItem, getPageTitle and getCount all rely on positions 0 to 2 lining
 * up with the tabTitles order.
 */
package com.ralrolor.helpdesk.ui.company.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.presentation.company.uistate.CustomerProfileResponse
import com.ralrolor.helpdesk.ui.common.exceptions.FdUiException
import com.ralrolor.helpdesk.ui.company.fragment.CompanyContactFragment
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerProfileFragment
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerTicketsFragment

class CompanyDetailPagerAdapter(
    val context: Context,
    val id: String,
    val fragmentManager: FragmentManager,
    private val customerProfileResponse: CustomerProfileResponse
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * The order must match getItem's positions; getPageTitle indexes this array directly, so a
     * position above 2 throws ArrayIndexOutOfBoundsException.
     */
    private val tabTitles = arrayOf(
        context.getString(R.string.customer_detail_tab_profile),
        context.getString(R.string.customer_detail_tab_tickets),
        context.getString(R.string.company_detail_tab_contact)
    )

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> CustomerProfileFragment.newInstance(customerProfileResponse)
            1 -> CustomerTicketsFragment.newInstance(id, true)
            2 -> CompanyContactFragment.newInstance(id)
            else -> {
                // Reached only if getCount grows beyond the branches handled here.
                throw FdUiException("Fragment type does not exist for position $position")
            }
        }
    }

    override fun getPageTitle(position: Int): String {
        return tabTitles[position]
    }

    override fun getCount(): Int {
        // Fixed count that must stay equal to tabTitles.size and to the number of when branches in
        // getItem.
        return 3
    }
}
