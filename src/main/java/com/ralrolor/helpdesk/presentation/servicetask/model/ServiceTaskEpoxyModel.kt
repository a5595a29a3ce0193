/*
 * Binds one service-task list row through data binding. Epoxy attributes hold the task, four click
 * listeners, the row position and a shared offline flag. setDataBindingVariables copies these into
 * the generated row binding. It then chooses which action buttons show, based on whether an agent
 * is assigned and whether a phone number exists. Epoxy's generated subclass supplies the builder
 * that the controller helpers use.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.databinding.ItemServicetaskListBinding
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener
import com.ralrolor.helpdesk.presentation.servicetask.ServiceTaskPickUpListener
import com.ralrolor.helpdesk.presentation.servicetask.TaskClickListener
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils
import com.dorvalin.ralrolor.backend.ServiceTask

@EpoxyModelClass(layout = R.layout.item_servicetask_list)
abstract class ServiceTaskEpoxyModel : DataBindingEpoxyModel() {

    @EpoxyAttribute
    @JvmField
    var task: ServiceTask? = null

    @EpoxyAttribute
    @JvmField
    var taskClickListener: TaskClickListener? = null

    @EpoxyAttribute
    @JvmField
    var phoneClickListener: PhoneClickListener? = null

    @EpoxyAttribute
    @JvmField
    var locationClickListener: LocationClickListener? = null

    @EpoxyAttribute
    @JvmField
    var pickUpClickListener: ServiceTaskPickUpListener? = null

    @EpoxyAttribute
    @JvmField
    var position: Int = RecyclerView.NO_POSITION

    @EpoxyAttribute
    @JvmField
    var isUserOffline: ObservableBoolean = ObservableBoolean(false)

    /**
     * A null task or listener is skipped rather than written, so a recycled binding keeps whatever
     * value it held before for that variable.
     */
    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        val taskBinding = binding as ItemServicetaskListBinding
        task?.let {
            taskBinding.task = it
        }
        taskClickListener?.let {
            taskBinding.taskClickListener = it
        }
        phoneClickListener?.let {
            taskBinding.phoneClickListener = it
        }
        locationClickListener?.let {
            taskBinding.locationClickListener = it
        }
        pickUpClickListener?.let {
            taskBinding.pickUpClickListener = it
        }
        // The ObservableBoolean instance itself is passed, not its current value, so the layout
        // can observe later set calls without a rebind.
        taskBinding.isOffline = this@ServiceTaskEpoxyModel.isUserOffline
        // For an assigned task, location shows and pickup hides, and phone shows only when
        // phoneNumber is non-empty: phoneNumber "" gives phone GONE. For an unassigned task, only
        // pickup shows.
        if (PresentationUtils.unbox(task?.isAgentAssigned)) {
            if (!task?.phoneNumber.isNullOrEmpty()) {
                taskBinding.phone.visibility = View.VISIBLE
            } else {
                taskBinding.phone.visibility = View.GONE
            }
            taskBinding.location.visibility = View.VISIBLE
            taskBinding.pickup.visibility = View.GONE
        } else {
            taskBinding.phone.visibility = View.GONE
            taskBinding.location.visibility = View.GONE
            taskBinding.pickup.visibility = View.VISIBLE
        }
        // The position attribute stays NO_POSITION (-1) unless the builder sets it.
        taskBinding.positionIndex = position
    }
}
