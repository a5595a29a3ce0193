/*
 * Supplies one customer's tickets to the shared contact ticket-list logic in
 * AbstractContactTicketListViewModel. This subclass only decides where the tickets come from:
 * fetchTicketList asks CustomerTicketsUseCase for the tickets of the customer id given at
 * construction. The nested factory carries that id, so each factory builds models for a single
 * customer.
 */
package com.ralrolor.helpdesk.presentation.customer.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.presentation.common.AbstractContactTicketListViewModel
import com.dorvalin.ralrolor.backend.TicketList
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerTicketsUseCase
import io.reactivex.Single
import com.dorvalin.rx.scheduler.SchedulerProvider
import org.greenrobot.eventbus.EventBus

class CustomerTicketListViewModel(context: Context,
                                  private val id: String,
                                  eventBus: EventBus,
                                  schedulerProvider: SchedulerProvider,
                                  private val customerTicketsUseCase: CustomerTicketsUseCase) : AbstractContactTicketListViewModel(context, eventBus, schedulerProvider) {

    init {
        // Called in this init block, so id and customerTicketsUseCase are already assigned when
        // loading begins.
        start()
    }

    override fun fetchTicketList(): Single<TicketList> {
        // AndroidX cancels viewModelScope when this ViewModel is cleared.
        return customerTicketsUseCase.getCustomerTickets(id,viewModelScope)
    }

    class CustomerTicketListViewModelFactory(private val context: Context,
                                             private val id: String,
                                             private val eventBus: EventBus,
                                             private val schedulerProvider: SchedulerProvider,
                                             private val customerTicketsUseCase: CustomerTicketsUseCase) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts CustomerTicketListViewModel or any of its supertypes; any other class
            // throws.
            if (modelClass.isAssignableFrom(CustomerTicketListViewModel::class.java)) {
                return CustomerTicketListViewModel(
                    context,
                    id, eventBus,
                    schedulerProvider,
                    customerTicketsUseCase
                ) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }

    }
}
