/*
 * Backs a three-tab pager for a customer: profile, tickets and contact. The profile fragment
 * receives the already loaded profile response. The tickets and contact fragments each receive the
 * customer id and load their own data.
 */
package customer.tabs

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.presentation.company.uistate.CustomerProfileResponse
import com.ralrolor.helpdesk.ui.common.exceptions.FdUiException
import com.ralrolor.helpdesk.ui.company.fragment.CompanyContactFragment
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerProfileFragment
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerTicketsFragment

class CustomerDetailPagerAdapter(
    private val context: Context,
    private val id: String,
    fragmentManager: FragmentManager,
    private val customerProfileResponse: CustomerProfileResponse
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Titles are read once, at construction. Their order must match the positions in getItem, so
     * index 1 is the tickets title for the tickets fragment.
     */
    private val tabTitles = arrayOf(
        context.getString(R.string.customer_detail_tab_profile),
        context.getString(R.string.customer_detail_tab_tickets),
        context.getString(R.string.company_detail_tab_contact)
    )

    /**
     * Any position outside 0 to 2 throws FdUiException. The count of 3 keeps the pager from asking
     * for one.
     */
    override fun getItem(position: Int): Fragment =
        when(position) {
            0 -> CustomerProfileFragment.newInstance(customerProfileResponse)
            1 -> CustomerTicketsFragment.newInstance(id, true)
            2 -> CompanyContactFragment.newInstance(id)
            else -> throw FdUiException("Fragment type does not exist for position $position")
        }

    /**
     * There is no bounds check here, so a position of 3 would throw an array index exception.
     */
    override fun getPageTitle(position: Int): String = tabTitles[position]

    /**
     * This must stay equal to the number of tabTitles entries and to the number of cases in
     * getItem.
     */
    override fun getCount(): Int = 3
}
