/*
 * Declares an Epoxy data-binding row for the item_error layout whose only attribute is a retry
 * handler from the service-task list fragment; serviceTaskError adds its generated subclass.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model

import androidx.databinding.ViewDataBinding

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment

@EpoxyModelClass(layout = R.layout.item_error)
abstract class ServiceTaskErrorModel : DataBindingEpoxyModel() {

    @EpoxyAttribute
    var retryHandler: ServiceTaskListFragment.RetryHandler? = null

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        retryHandler?.let {
        }
    }
}
