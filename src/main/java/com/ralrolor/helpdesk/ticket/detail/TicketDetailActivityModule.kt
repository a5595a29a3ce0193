/*
 * Dagger module that supplies the activity-scoped ViewModel factory for the ticket detail screen.
 * Its constructor arguments are captured when the module is built. At provision they are merged
 * into one ordered list of ticket requests, which the factory receives together with the injected
 * controllers, the selected index and the notification flags.
 */
package com.ralrolor.helpdesk.ticket.detail

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.app.di.scope.ActivityScope
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailActivityViewModelImpl
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.notification.NotificationController
import com.dorvalin.ralrolor.backend.ticket.controller.TicketActionsController
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import com.dorvalin.rx.scheduler.SchedulerProvider

import dagger.Module
import dagger.Provides

import org.greenrobot.eventbus.EventBus

@Module
class TicketDetailActivityModule(
    private val tickets: List<Ticket>?,
    private val selectedItemIndex: Int,
    private val shouldMarkNotificationAsRead: Boolean,
    private val notificationId: String?,
    private val ticketRequest: TicketDetailViewModel.TicketRequest?
) {

    @Provides
    @ActivityScope
    fun provideViewModelFactory(
        context: Context,
        controller: TicketController,
        actionsController: TicketActionsController,
        notificationController: NotificationController,
        schedulerProvider: SchedulerProvider,
        eventBus: EventBus,
        fdClient: FdClient
    ): ViewModelProvider.Factory {
        // The list holds one TicketFromId per ticket, in list order, followed by ticketRequest
        // last. For example, tickets [A, B] and request R give [A, B, R], and two nulls give an
        // empty list. Only ids are kept from the tickets, and selectedItemIndex is passed on
        // unchanged, so it indexes this combined list.
        val ticketRequests = mutableListOf<TicketDetailViewModel.TicketRequest>()
        tickets?.mapTo(ticketRequests) {
            TicketDetailViewModel.TicketRequest.TicketFromId(it.id)
        }
        ticketRequest?.let { ticketRequests.add(it) }
        return TicketDetailActivityViewModelImpl.Factory(
            context,
            controller,
            actionsController,
            notificationController,
            eventBus,
            schedulerProvider,
            ticketRequests,
            selectedItemIndex,
            shouldMarkNotificationAsRead,
            notificationId,
            fdClient
        )
    }
}
