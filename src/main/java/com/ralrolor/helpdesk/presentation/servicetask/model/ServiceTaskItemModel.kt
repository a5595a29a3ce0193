/*
 * Epoxy data-binding model for one row of the service-task list. When Epoxy binds the row, the
 * model's fields are copied into ItemServicetaskListBinding. The type icon, status icon and due
 * label are then shown or hidden from the task's agent assignment and phone number.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.ralrolor.helpdesk.databinding.ItemServicetaskListBinding
import com.dorvalin.ralrolor.backend.ServiceTask
import com.dorvalin.ralrolor.backend.common.utils.unbox
import tasks.IntegerCallback
import tasks.LocatePresenter
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener

open abstract class ServiceTaskItemModel : DataBindingEpoxyModel() {

  @JvmField
  var serviceTask: ServiceTask? = null

  @JvmField
  var ticketPresenter: IntegerCallback? = null
  @JvmField
  var callPresenter: PhoneClickListener? = null
  @JvmField
  var actionPresenter: LocationClickListener? = null
  @JvmField
  var locatePresenter: LocatePresenter? = null
  @JvmField
  var position: Int = -1
  /**
   * Passed to the binding as the observable itself, so later set() calls update the view without a
   * rebind.
   */
  @JvmField
  var loadingState = ObservableBoolean(false)


  /**
   * A null task or presenter skips its assignment, which leaves the binding's earlier value in
   * place.
   */
  override fun setDataBindingVariables(dataBinding: ViewDataBinding?) {
    // Any other binding class throws ClassCastException here.
    val binding = dataBinding as ItemServicetaskListBinding
    serviceTask?.let {
      binding.serviceTask = it
    }
    ticketPresenter?.let {
      binding.ticketPresenter = it
    }
    callPresenter?.let {
      binding.callPresenter = it
    }
    actionPresenter?.let {
      binding.actionPresenter = it
    }

    locatePresenter?.let {
      binding.locatePresenter = it
    }
    binding.isOffline = loadingState

    with(binding) {
      // The model's own task is read here, not the one held by the binding
      if (this@ServiceTaskItemModel.serviceTask?.isAgentAssigned.unbox()) {
        // For an assigned task, typeIcon shows only when the task has a phone number.
        this@ServiceTaskItemModel.serviceTask?.phoneNumber?.let {
          typeIcon.visibility = View.VISIBLE
        } ?: run {
          typeIcon.visibility = View.GONE
        }
        statusIcon.visibility = View.VISIBLE
        dueLabel.visibility = View.GONE

      } else {
        // Not assigned: only the due label is visible.
        typeIcon.visibility = View.GONE
        statusIcon.visibility = View.GONE
        dueLabel.visibility = View.VISIBLE
      }
    }
    // Stays -1 unless position was set.
    binding.count = position
  }
}
