/*
 * Shows a company's tickets by plugging a company-specific fetch into
 * AbstractContactTicketListViewModel, which receives the context, event bus and scheduler. The
 * single override, fetchTicketList, asks FdClient for the tickets of the company id given at
 * construction.
 */
package com.ralrolor.helpdesk.presentation.company.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.presentation.common.AbstractContactTicketListViewModel
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.TicketList
import org.greenrobot.eventbus.EventBus
import io.reactivex.Single
import com.dorvalin.rx.scheduler.SchedulerProvider

class CompanyTicketListViewModel(
    context: Context,
    private val id: String,
    eventBus: EventBus,
    schedulerProvider: SchedulerProvider,
    private val fdClient: FdClient
) : AbstractContactTicketListViewModel(context, eventBus, schedulerProvider) {

    /**
     * Calls the inherited start() in this class's init, so id and fdClient are already assigned if
     * fetchTicketList is reached.
     */
    init {
        start()
    }

    /**
     * Hands all five constructor values to the view model. Any other requested class throws
     * IllegalArgumentException.
     */
    class CompanyTicketListViewModelFactory(
        private val context: Context,
        private val id: String,
        private val eventBus: EventBus,
        private val schedulerProvider: SchedulerProvider,
        private val fdClient: FdClient
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CompanyTicketListViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return CompanyTicketListViewModel(
                    context,
                    id,
                    eventBus,
                    schedulerProvider,
                    fdClient
                ) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }

    override fun fetchTicketList(): Single<TicketList> = fdClient.getCompanyTickets(id)
}
