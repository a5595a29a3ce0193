/*
 * Supplies one company's tickets to the shared contact ticket list base class, which receives the
 * context, event bus and scheduler provider. Ticket loading starts in the constructor, and
 * getTicketResponse fetches the tickets for this company id from the controller. The nested
 * factory builds instances with the id and controller.
 */
package com.ralrolor.helpdesk.presentation.company.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.presentation.common.AbstractContactTicketListViewModel
import com.dorvalin.ralrolor.backend.company.CompanyController
import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse
import com.dorvalin.rx.scheduler.SchedulerProvider
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus

class CompanyTicketsViewModel(context: Context, private val id: String,
                              private val controller: CompanyController,
                              eventBus: EventBus,
                              schedulerProvider: SchedulerProvider) : AbstractContactTicketListViewModel(context, eventBus, schedulerProvider) {

    /**
     * Runs after the id and controller properties are set, so the getTicketResponse override can
     * already use them.
     */
    init {
        intializeProcessForTickets()
    }

    override fun getTicketResponse(): Single<TicketListResponse> {
        return controller.getCompanyTickets(id)
    }


    class Factory(private val context: Context, private val id: String,
                  private val controller: CompanyController,
                  private val eventBus: EventBus,
                  private val schedulerProvider: SchedulerProvider) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Accepts CompanyTicketsViewModel or any of its supertypes. Any other class throws
         * IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CompanyTicketsViewModel::class.java)) {
                return CompanyTicketsViewModel(context, id, controller, eventBus, schedulerProvider) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }

}
