/*
 * Builds the ViewModel factory for a ticket detail screen reached from a notification. The
 * constructor captures the navigation inputs: an optional ticket list, a selected position, an
 * open flag, notification data and an optional extra request. toViewModelArgs later merges them
 * with services supplied at call time.
 */
package app.di5

import android.content.Context
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.NotificationTicketViewModel
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase
import com.dorvalin.rx.scheduler.SchedulerProvider
import org.greenrobot.eventbus.EventBus

class TicketDetailArgsFactory(
    private val tickets: List<Ticket>?,
    private val selectedParentTicketPosition: Int,
    private val openRequiredTicket: Boolean,
    private val notificationData: String?,
    private val notificationTicketRequest: TicketDetailViewModel.TicketRequest?,
) {
    /**
     * Each call builds a new request list and a new factory, so repeated calls share no mutable
     * state.
     */
    fun toViewModelArgs(
        context: Context,
        controller: TicketController,
        schedulerProvider: SchedulerProvider,
        eventBus: EventBus,
        fdClient: FdClient,
        ticketActionUseCase: TicketActionUseCase,
    ) : NotificationTicketViewModel.NotificationTicketViewModelFactory {
        val ticketList = ArrayList<TicketDetailViewModel.TicketRequest>()
        // Each ticket becomes an id-based request in list order, and a null list adds nothing.
        tickets?.forEach {
            ticketList.add(TicketDetailViewModel.TicketRequest.TicketFromId(it.id))
        }
        // The optional request is appended after all tickets: two tickets plus a request give
        // three entries, with the request at index 2.
        notificationTicketRequest?.let { ticketList.add(it) }

        return NotificationTicketViewModel.NotificationTicketViewModelFactory(
            context,
            controller,
            eventBus,
            schedulerProvider,
            ticketList,
            selectedParentTicketPosition,
            openRequiredTicket,
            notificationData,
            fdClient,
            ticketActionUseCase,
        )
    }
}
