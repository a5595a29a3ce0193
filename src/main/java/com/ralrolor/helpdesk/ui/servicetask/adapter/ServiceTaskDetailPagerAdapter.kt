/*
 * Supplies one ServiceTaskDetailFragment per ServiceTask to a ViewPager through
 * FragmentStatePagerAdapter. It keeps a position-to-fragment map so callers can reach the live
 * pages. instantiateItem adds each page the pager creates or restores, and destroyItem removes it.
 * newList replaces the tasks, and because getItemPosition returns POSITION_NONE, every page is
 * rebuilt.
 */
package com.ralrolor.helpdesk.ui.servicetask.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDetailFragment
import com.dorvalin.ralrolor.backend.ServiceTask

class ServiceTaskDetailPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager) {

    private val registeredFragments = SparseArray<Fragment>()

    private var tasks = mutableListOf<ServiceTask>()

    override fun getItem(position: Int): Fragment{
        return ServiceTaskDetailFragment.newInstance(tasks[position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun getCount() = tasks.size

    fun getRegisteredFragment(position: Int): Fragment {
        // SparseArray.get returns null for a position with no live page, and the non-null return
        // type then makes this throw, so call it only for positions the pager currently holds.
        return registeredFragments.get(position)
    }

    fun newList(newTasks: List<ServiceTask>) {
        tasks.clear()
        tasks.addAll(newTasks)
        notifyDataSetChanged()
    }

    /*Makes notifyDataSetChanged() recreate the fragments instead of reusing the current ones*/
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
