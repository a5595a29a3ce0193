/*
 * Supplies one TicketDetailFragment page per ticket request and keeps the live page fragments by
 * position, adding each as the pager instantiates it and dropping it when the pager destroys it.
 * getRegisteredFragment reads that map. Because getItemPosition always answers POSITION_NONE, a
 * notifyDataSetChanged call makes the pager rebuild every page.
 */
package com.ralrolor.helpdesk.ui.ticket.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailFragment

class TicketDetailPagerAdapter(fm: FragmentManager,
                               private val requests: List<TicketDetailViewModel.TicketRequest>
                               ) : FragmentStatePagerAdapter(fm) {

    /**
     * Holds only fragments the pager currently has instantiated, keyed by page position.
     */
    private val registeredFragments = SparseArray<Fragment>()

    override fun destroyItem(container: ViewGroup, position: Int, thing: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, thing)
    }

    override fun getCount(): Int {
        return requests.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun getItem(position: Int): Fragment {
        return TicketDetailFragment.newInstance(requests[position])
    }

    /**
     * Only call this for a position whose page is currently instantiated, since nothing else is
     * stored.
     */
    fun getRegisteredFragment(position: Int): Fragment {
        return registeredFragments.get(position)
    }

    // Always recreate pages when the data set changes.
    override fun getItemPosition(item: Any): Int = PagerAdapter.POSITION_NONE
}
