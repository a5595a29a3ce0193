/*
 * Feeds the customer filter views into the shared drawer logic of AbstractViewsViewModel and turns
 * a pick into EventBus messages. Loading starts from the init block through reload.
 * fetchFilterViews reads the grouped views from CustomerViewsUseCase, and fetchViewDetails asks
 * the same use case to store the chosen view as selected. A selection posts
 * ReloadCustomerListForSelectedView and then CloseDrawer on the injected bus.
 */
package com.ralrolor.helpdesk.presentation.customer.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.presentation.common.AbstractViewsViewModel
import com.dorvalin.ralrolor.backend.TicketFilterView
import com.dorvalin.ralrolor.backend.ViewType
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerViewsUseCase
import com.ralrolor.helpdesk.presentation.customer.ReloadCustomerListForSelectedView
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.CloseDrawer
import io.reactivex.Completable
import com.dorvalin.rx.scheduler.SchedulerProvider
import org.greenrobot.eventbus.EventBus

class CustomerViewsViewModel(context: Context, private val eventBus: EventBus, private val schedulerProvider: SchedulerProvider, private val customerViewsUseCase: CustomerViewsUseCase
) : AbstractViewsViewModel(context, eventBus, schedulerProvider) {

    init {
        // Runs after customerViewsUseCase is assigned, which fetchFilterViews depends on.
        reload()
    }

    override suspend fun fetchFilterViews(): Map<ViewType, MutableList<TicketFilterView>> {
        // Each group is copied into a new mutable list, so adding to or removing from the result
        // leaves the use case's lists as they were.
        return customerViewsUseCase.customerFilterViews.mapValues { it.value.toMutableList() }
    }

    /**
     * Only id and name are forwarded in ReloadCustomerListForSelectedView. The drawer closes on the
     * pick.
     */
    override fun onViewItemSelected(id: String, name: String, isSlaRequired: Boolean) {
        eventBus.post(ReloadCustomerListForSelectedView(id,name))
        eventBus.post(CloseDrawer())
    }

    override fun fetchViewDetails(id: String): Completable {
        return customerViewsUseCase.setSelectedCustomerFilterView(id)
    }

    class CustomerViewsViewModelFactory
    (private val context: Context,
     private val eventBus: EventBus,
     private val schedulerProvider: SchedulerProvider,
     private val customerViewsUseCase: CustomerViewsUseCase) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The test is against AbstractViewsViewModel, so requesting that type or a supertype
            // such as ViewModel yields this subclass.
            if (modelClass.isAssignableFrom(AbstractViewsViewModel::class.java)) {
                return CustomerViewsViewModel(context, eventBus, schedulerProvider, customerViewsUseCase) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }

    }
}
