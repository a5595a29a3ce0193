/*
 * Turns a list of service tasks and a footer state into list rows: one row per task, then at most
 * one footer row chosen by the FooterState. Click listeners, the retry handler and the
 * connectivity state are read at build time, so they should be set before data is pushed.
 */
package com.ralrolor.helpdesk.presentation.servicetask.controller

import androidx.databinding.ObservableBoolean
import com.airbnb.epoxy.Typed2EpoxyController
import com.ralrolor.helpdesk.ConnectivityState
import com.ralrolor.helpdesk.EpoxyServicetaskProgressBindingModel
import com.ralrolor.helpdesk.EpoxyAllServicetasksLoadedBindingModel_
import com.ralrolor.helpdesk.presentation.servicetask.model.ServiceTaskEpoxyModel_
import com.ralrolor.helpdesk.presentation.servicetask.model.ServiceTaskErrorModel_
import com.ralrolor.helpdesk.presentation.servicetask.uistate.FooterState
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment
import com.dorvalin.ralrolor.backend.ServiceTask
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener
import com.ralrolor.helpdesk.presentation.servicetask.ServiceTaskPickUpListener
import com.ralrolor.helpdesk.presentation.servicetask.TaskClickListener

class ServiceTaskListEpoxyController :
    Typed2EpoxyController<List<ServiceTask>, FooterState>() {

    /**
     * The names of these values are used only as the ids or message of the footer rows.
     */
    private enum class TaskListState {
        LOADING,
        LOADED,
        ERROR
    }

    var taskClickListener: TaskClickListener? = null
    var phoneClickListener: PhoneClickListener? = null
    var locationClickListener: LocationClickListener? = null
    var pickUpClickListener: ServiceTaskPickUpListener? = null
    internal var connectivityState = ConnectivityState.ONLINE
    /**
     * If false, the ALL_ITEMS_LOADED footer adds no row.
     */
    var canAllItemsLoadedFooterBeShown = true
    var retryHandler: ServiceTaskListFragment.RetryHandler? = null

    override fun buildModels(tasks: List<ServiceTask>, footer: FooterState) {
        // Each task row is keyed by task.id, so rows keep their identity when the list changes.
        // modelCountBuiltSoFar equals the task's list index, because only task rows come before
        // it.
        tasks.forEach { task ->
            ServiceTaskEpoxyModel_()
                .id(task.id)
                .task(task)
                .taskClickListener(taskClickListener)
                .phoneClickListener(phoneClickListener)
                .locationClickListener(locationClickListener)
                .pickUpClickListener(pickUpClickListener)
                .position(modelCountBuiltSoFar)
                .isUserOffline(ObservableBoolean(connectivityState.isOnline()))
                .addTo(this)
        }

        // Any footer state not named here adds no row, so the list ends at its last task.
        when(footer) {
            FooterState.ERROR -> {
                ServiceTaskErrorModel_()
                    .id(TaskListState.ERROR.name)
                    .retryHandler(retryHandler)
                    .addTo(this)
            }
            FooterState.LOADING_MORE -> {
                EpoxyServicetaskProgressBindingModel()
                    .setMessage(TaskListState.LOADING.name)
                    .addTo(this)
            }
            FooterState.ALL_ITEMS_LOADED -> {
                if (canAllItemsLoadedFooterBeShown) {
                    EpoxyAllServicetasksLoadedBindingModel_()
                        .id(TaskListState.LOADED.name)
                        .addTo(this)
                }
            }
            else -> { /* Nothing */ }
        }
    }
}
