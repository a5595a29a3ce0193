/*
 * Epoxy data-binding model that binds no variables. It only holds a RetryHandler from
 * ServiceTaskListFragment for code that reads the model.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment

abstract class ServiceTaskListenerModel:DataBindingEpoxyModel(){

   var listener: ServiceTaskListFragment.RetryHandler?=null

  override fun setDataBindingVariables(dataBinding: ViewDataBinding?) {
    // Do Nothing
  }
}
