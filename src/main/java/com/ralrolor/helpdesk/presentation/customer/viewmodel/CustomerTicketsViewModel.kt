/*
 * Supplies the ticket list for one customer on top of the shared contact ticket list view model.
 * The base class gets its data through getTicketResponse, which asks the customer controller for
 * this customer's tickets under a fixed activity type. The Factory holds the constructor arguments
 * so a ViewModelProvider can build the view model when asked.
 */
package com.ralrolor.helpdesk.presentation.customer.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.presentation.common.AbstractContactTicketListViewModel
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController
import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse
import com.dorvalin.rx.scheduler.SchedulerProvider

import io.reactivex.Single

import org.greenrobot.eventbus.EventBus

/**
 * Activity type sent with every ticket request made by this view model.
 */
private const val ACTIVITY_TYPE_TICKET = "tickets"

class CustomerTicketsViewModel(
    context: Context,
    private val id: String,
    private val controller: CustomerController,
    eventBus: EventBus,
    schedulerProvider: SchedulerProvider
) : AbstractContactTicketListViewModel(context, eventBus, schedulerProvider) {
    /**
     * Constructor properties such as id and controller are assigned before this block runs, so the
     * ticket process can already reach them.
     */
    init {
        intializeProcessForTickets()
    }

    /**
     * Hands back the controller's Single as is; nothing here sets threads or handles errors.
     */
    override fun getTicketResponse(): Single<TicketListResponse> {
        return controller.getTicketsForCustomer(id, ACTIVITY_TYPE_TICKET)
    }

    class Factory(
        private val context: Context,
        private val id: String,
        private val controller: CustomerController,
        private val eventBus: EventBus,
        private val schedulerProvider: SchedulerProvider
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts any supertype, for example ViewModel itself; any other
            // class throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(CustomerTicketsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return CustomerTicketsViewModel(
                    context, id, controller, eventBus, schedulerProvider
                ) as T
            } else throw IllegalArgumentException("Unknown class name")
        }
    }
}
