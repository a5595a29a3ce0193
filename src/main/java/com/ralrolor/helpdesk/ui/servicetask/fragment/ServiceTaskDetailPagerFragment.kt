/*
 * Hosts a ViewPager of service task details, driven by ServiceTaskListViewModel2, which holds the
 * task list and the selected position. onLoggedInCreated injects with the task ids, the starting
 * index and the notification flags from the arguments. onViewCreated sets the adapter, observes
 * the task list and the selected position, and then registers the page listener, which writes
 * swipes back into that position. While started, EventBus events open the edit form for a task or
 * show a toast.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType
import com.ralrolor.helpdesk.forms.TicketEditForm
import com.ralrolor.helpdesk.forms.TicketEditFormWithPreFilledData
import com.ralrolor.helpdesk.presentation.common.TextValue
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.ServiceTaskListViewModel2
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.dorvalin.ui.showToast
import com.ralrolor.helpdesk.databinding.FragmentServicetaskDetailPagerBinding
import com.ralrolor.helpdesk.presentation.servicetask.GoToServiceTaskEdit
import javax.inject.Inject
import servicetask.factory.ServiceTaskListModule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ralrolor.helpdesk.ui.servicetask.adapter.ServiceTaskDetailPagerAdapter

class ServiceTaskDetailPagerFragment : LoggedInBaseFragment() {

    private lateinit var binding: FragmentServicetaskDetailPagerBinding
    /**
     * Works with maxPageCount in onPageSelected: it counts back from the last page to find the
     * position that triggers the view model call.
     */
    private val prefetchOffset = 3
    private val maxPageCount = 20

    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var eventBus: EventBus
    /**
     * Nullable, so edit navigation is skipped rather than throwing if an event arrives before
     * onViewCreated.
     */
    private var navController : NavController? = null
    private lateinit var viewModel: ServiceTaskListViewModel2
    private lateinit var pagerAdapter: ServiceTaskDetailPagerAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_servicetask_detail_pager, container, false)
        return binding.root
    }

    private fun registerPageChangeListener() {
        binding.serviceTaskViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { //nothing
            }

            override fun onPageSelected(position: Int) {
                // Writing the swiped position into the LiveData keeps the view model's selection
                // in step with the pager.
                viewModel.getSelectedPosition().value = position
                // Example: with 25 pages, selecting position 22 (25 - 3) calls onBackClicked. With
                // 20 pages or fewer it is never called.
                if(pagerAdapter.getCount() > maxPageCount) {
                    if (pagerAdapter.getCount() - prefetchOffset == position)
                        viewModel.onBackClicked()
                    }
            }

            override fun onPageScrollStateChanged(state: Int) { //nothing
            }

        })
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        // childFragmentManager makes the page fragments children of this fragment.
        pagerAdapter = ServiceTaskDetailPagerAdapter(childFragmentManager)

        binding.serviceTaskViewPager.adapter = pagerAdapter
        // Each emission of the task list replaces the adapter's contents through newList.
        viewModel.getTasks().observe(viewLifecycleOwner, { pagerAdapter.newList(it) })
        viewModel.getSelectedPosition().observe(viewLifecycleOwner, { binding.serviceTaskViewPager.currentItem = it })
        registerPageChangeListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openTaskEditProperties(event : GoToServiceTaskEdit) {
        // A non-null statusId opens the form pre-filled with that status, and readOnly is not
        // passed. Otherwise the plain form gets readOnly. The return stops a second navigate.
        if(event.statusId != null) {
            navController?.navigate(ServiceTaskDetailPagerFragmentDirections.toEdit().setFormType(
                TicketEditFormWithPreFilledData(event.taskId,TicketType.SERVICE_TASK,event.statusId))
            )
            return
        }
        navController?.navigate(ServiceTaskDetailPagerFragmentDirections.toEdit().setFormType(
            TicketEditForm(event.taskId,TicketType.SERVICE_TASK,event.readOnly))
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showErrorMessage(event : TextValue) {
        // Any TextValue posted while this fragment is started is shown as a long toast.
        requireContext().showToast(event.value, Toast.LENGTH_LONG)
    }

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        val safeArgs = arguments?.let { ServiceTaskDetailPagerFragmentArgs.fromBundle(it) }
        FdApplication.getInstance(requireContext()).getLoggedInComponent()?.let {
            // The !! throws if the fragment has no arguments. The == true turns a missing flag
            // into false, and a missing taskArray passes null.
            it.serviceTaskDetailPagerInjector(ServiceTaskListModule(
                safeArgs?.taskArray?.toList(), safeArgs?.selectedTaskIndex!!,safeArgs?.shouldMarkNotificationAsRead == true,safeArgs?.notificationId))?.inject(this)
        }
        // The view model is created after injection because it needs the injected factory.
        viewModel = ViewModelProvider(this,factory).get(ServiceTaskListViewModel2::class.java)
    }
}
