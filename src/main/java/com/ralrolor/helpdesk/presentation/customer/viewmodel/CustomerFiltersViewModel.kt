/*
 * Supplies the customer-specific parts that AbstractViewsViewModel calls. The grouped filter views
 * come from CustomerController, a chosen view id is saved through the same controller, and a list
 * reload is requested by posting an event on the EventBus. Factory builds the view model with
 * these dependencies for ViewModelProvider.
 */
package com.ralrolor.helpdesk.presentation.customer.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.presentation.common.AbstractViewsViewModel
import com.ralrolor.helpdesk.presentation.customer.ReloadCustomerListForSelectedView
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView
import com.dorvalin.ralrolor.backend.ticket.model.ViewType
import com.dorvalin.rx.scheduler.SchedulerProvider

import io.reactivex.Completable
import io.reactivex.Single

import org.greenrobot.eventbus.EventBus

class CustomerFiltersViewModel(context: Context,
                               val eventBus: EventBus,
                               val controller: CustomerController,
                               val schedulerProvider: SchedulerProvider) :
        AbstractViewsViewModel(context, eventBus, schedulerProvider) {
    init {
        // This runs after the base constructor and after this class's properties are set, so any
        // overrides called from here can already use controller and eventBus.
        initialiseBindings()

    }
    override fun getViews(): Single<Map<ViewType, MutableList<TicketFilterView>>> {
        return controller.getCustomerViews()
    }


    override fun setSelectedFilterView(id: String?): Completable {
        // A null id makes this cast throw before the controller is called.
        return controller.setSelectedView(id as String)
    }

    override fun reloadListForSelectedView(id: String?, name: String?) {
        // The id and the name must both be non-null, or the cast throws and no event is posted.
        eventBus.post(ReloadCustomerListForSelectedView(id as String, name as String))
    }

    class Factory(val context: Context,
                  val eventBus: EventBus,
                  val controller: CustomerController,
                  val schedulerProvider: SchedulerProvider) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This check also passes when a supertype such as ViewModel itself is requested. Any
            // other class ends in IllegalArgumentException.
            if (modelClass.isAssignableFrom(CustomerFiltersViewModel::class.java)) {
                return CustomerFiltersViewModel(context, eventBus, controller, schedulerProvider) as T
            } else {
                throw IllegalArgumentException("Unknown class name")
            }
        }
    }


}
