/*
 * Supplies ticket filter views to the shared views base class and reacts when one is picked.
 * Loading starts during construction through reload, and the views, grouped by ViewType, come from
 * the use case's getTicketViews. Picking a view posts its isMyResponse flag and a CloseDrawer
 * event on the event bus. fetchViewDetails hands the chosen id to the use case as the selected
 * filter.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.presentation.common.AbstractViewsViewModel
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.TicketFilterView
import com.dorvalin.ralrolor.backend.ViewType
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase
import org.greenrobot.eventbus.EventBus
import app.ticket.state.FlagHolder
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.CloseDrawer
import io.reactivex.Completable
import com.dorvalin.rx.scheduler.SchedulerProvider

/**
 * Loads the ticket filter views and reports
 * the selection of a view
 */
class TicketViewsViewModel(context: Context,
                           private val eventBus: EventBus,
                           schedulerProvider: SchedulerProvider,
                           private val ticketViewsUseCase: TicketViewsUseCase
)
    : AbstractViewsViewModel(context, eventBus, schedulerProvider) {

    /**
     * Primary constructor properties are assigned before this block runs, so ticketViewsUseCase is
     * already set when loading starts.
     */
    init {
        reload()
    }

    @Throws(FdBackendException::class)
    override suspend fun fetchFilterViews(): Map<ViewType, List<TicketFilterView>> {
        return ticketViewsUseCase.getTicketViews()
    }

    /**
     * Only the isMyResponse flag is published; id and name are not used here. The drawer closes
     * on the pick.
     */
    override fun onViewItemSelected(id: String, name: String, isMyResponse: Boolean) {
        eventBus.post(FlagHolder(isMyResponse))
        eventBus.post(CloseDrawer())
    }

    /**
     * This stores the id as the selected filter through the use case; the returned Completable
     * signals when storing succeeds or fails.
     */
    override fun fetchViewDetails(id: String): Completable {
        return ticketViewsUseCase.setSelectedFilterId(id)
    }

    class TicketViewsViewModelFactory(
        private val context: Context,
        private val eventBus: EventBus,
        private val fdClient: FdClient,
        private val schedulerProvider: SchedulerProvider,
        private val ticketViewsUseCase: TicketViewsUseCase) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The check is against AbstractViewsViewModel, so callers must ask for that type or
            // one of its supertypes; asking for TicketViewsViewModel itself throws.
            if (modelClass.isAssignableFrom(AbstractViewsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return TicketViewsViewModel(context, eventBus, schedulerProvider, ticketViewsUseCase) as T
            } else {
                throw IllegalArgumentException("Unknown class name")
            }
        }
    }
}
