/*
 * Shows the service task home screen and turns EventBus events into navigation within the service
 * task flow. Dependencies, including the bus, are injected in onLoggedInCreated. The NavController
 * is looked up once the view exists. The fragment listens only between onStart and onStop, and its
 * handlers run on the main thread. Each handler builds a generated directions action, copies event
 * fields into its arguments and navigates.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.ralrolor.helpdesk.ServiceTaskFlowDirections
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilter
import com.ralrolor.helpdesk.presentation.servicetask.GoToCreateServiceTask
import taskevents.TaskCreateEvent
import com.ralrolor.helpdesk.presentation.servicetask.GoToServiceTaskDetail
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ralrolor.helpdesk.search.ServiceTaskModule
import org.greenrobot.eventbus.EventBus

class ServiceTaskHomeFragment : LoggedInBaseFragment() {
    /**
     * Set by injection in onLoggedInCreated; onStart and onStop read it, so reading it before
     * injection throws.
     */
    lateinit var  eventBus: EventBus
     /**
      * Assigned in onViewCreated, which the fragment lifecycle runs before onStart, so it is set
      * before any event can arrive.
      */
     private lateinit var navController:NavController
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(com.ralrolor.helpdesk.R.layout.fragment_servicetask_home, container, false)

    }

  override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so events posted while the fragment is stopped are not
        // handled here.
        eventBus.register(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun homeActions(action: HomeActions ){
        // Exhaustive over all three enum values, so adding a value forces a new branch.
        when(action){
          HomeActions.SEARCH -> navController.navigate(ServiceTaskFlowDirections.actionHomeToSearch())
          HomeActions.NOTIFICATIONS -> {navController.navigate(ServiceTaskFlowDirections.actionHomeToNotifications())}
          HomeActions.SETTINGS ->
          {navController.navigate(ServiceTaskFlowDirections.actionHomeToMore())}
      }
    }


    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun navigateToBotFragment(event: GoToCreateServiceTask){
        val bot = ServiceTaskFlowDirections.actionHomeToBots()
        bot.userEmail = event.userEmail
        bot.responderId = event.responderId
        navController.navigate(bot)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun navigateToTaskCreate(event: TaskCreateEvent ){
        val action = ServiceTaskFlowDirections.actionHomeToTaskCreate()
        action.formType = event.formType
        navController.navigate(action)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun navigateToTaskDetail(event: GoToServiceTaskDetail){
        val action = ServiceTaskFlowDirections.actionHomeToDetail()
        // The list is copied into an array in the same order, so selectedTaskIndex still refers to
        // the same task.
        action.taskArray = event.tasks.toTypedArray()
        action.selectedTaskIndex = event.selectedTaskIndex
        navController.navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun showDateFilterOptions(selectDateFilter: ServiceTaskDateFilter){
        val filterAction = ServiceTaskFlowDirections.actionListToDateFilter()
        // The posted filter object itself becomes the navigation argument.
        filterAction.selectDateFilter = selectDateFilter
        navController.navigate(filterAction)
    }


    enum class HomeActions {
        SEARCH,
        NOTIFICATIONS,
        SETTINGS
    }

  override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        // With safe calls, a null component or injector skips injection and leaves eventBus unset.
        FdApplication.getInstance(requireContext())
            .getLoggedInComponent()?.serviceTaskHomeInjector(ServiceTaskModule())?.inject(this)
    }
}
