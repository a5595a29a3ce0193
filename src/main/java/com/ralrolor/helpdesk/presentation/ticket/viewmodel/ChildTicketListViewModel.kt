/*
 * Declares the observable state of a child-ticket list and a parcelable ChildType that decides how
 * the list is loaded. Each ChildType subclass carries its title, empty-message and add-hint string
 * resources. Its getTickets queries ChildTicketUseCase and packs the sections plus a can-create
 * flag into ChildTicketData. ChildTicket splits associated tickets into two sections, while
 * ChildServiceTask returns one untitled section. Calling refresh reloads this state.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.bralelio.errors.FdError
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.ChildTicketsSection
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.isServiceTask
import com.dorvalin.ralrolor.backend.ticket.model.Action
import com.dorvalin.ralrolor.backend.ticket.usecase.ChildTicketUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize

interface ChildTicketListViewModel {
	val ticketSections: LiveData<List<ChildTicketsSection>>
	val error: LiveData<FdError>
	val isError: LiveData<Boolean>
	val isFetching: LiveData<Boolean>
	val childCount: LiveData<Int>
	val canCreate: LiveData<Boolean>

	@SuppressLint("ParcelCreator")
	sealed class ChildType(
		@param:StringRes val titleRes: Int,
		@param:StringRes val emptyMessageRes: Int,
		@param:StringRes val addHintRes: Int
	) : Parcelable {

		/**
		 * Prepare ticket sections for UI
		 */
		abstract suspend fun getTickets(
			ticketId: String,
			childTicketUseCase: ChildTicketUseCase,
			coroutineScope: CoroutineScope
		): ChildTicketData

		/**
		 * Child ticket impl
		 */
		@Parcelize
		class ChildTicket : ChildType(
			titleRes = R.string.child_tickets,
			emptyMessageRes = R.string.no_child_tickets,
			addHintRes = R.string.click_to_add_child_ticket
		) {

			override suspend fun getTickets(
				ticketId: String,
				childTicketUseCase: ChildTicketUseCase,
				coroutineScope: CoroutineScope
			): ChildTicketData {
				val childTicketList = childTicketUseCase.getAssociatedTickets(ticketId)
				val serviceTaskList = ArrayList<Ticket>()
				val ticketList = ArrayList<Ticket>()
				// Splits the tickets by isServiceTask and keeps the fetched order within each
				// list. For example, [A, S1, B] with S1 a service task gives tickets [A, B] and
				// tasks [S1].
				for (ticket in childTicketList) {
					if (ticket.isServiceTask()) {
						serviceTaskList.add(ticket)
					} else {
						ticketList.add(ticket)
					}
				}
				// Plain tickets always come first and service tasks second, and both sections are
				// returned even when empty. The add option shows only if the actions permitted for
				// "CHILD" include CREATE_CHILD_TICKET.
				return ChildTicketData(
					listOf(
						ChildTicketsSection(
							titleRes = R.string.child_tickets_title,
							tickets = ticketList
						),
						ChildTicketsSection(
							titleRes = R.string.child_service_tasks_title,
							tickets = serviceTaskList
						)
					),
					childTicketUseCase.canCreateServiceTaskOrChildTicket("CHILD")
						.contains(Action.CREATE_CHILD_TICKET)
				)
			}
		}

		@Parcelize
		class ChildServiceTask : ChildType(
			titleRes = R.string.child_service_tasks,
			emptyMessageRes = R.string.err_tasks_empty,
			addHintRes = R.string.click_to_add_service_task
		) {

			override suspend fun getTickets(
				ticketId: String,
				childTicketUseCase: ChildTicketUseCase,
				coroutineScope: CoroutineScope
			): ChildTicketData {

				// A single section with a null title holds the service tasks. Creation is allowed
				// only when the "SERVICE" actions include CREATE_SERVICE_TASK.
				return ChildTicketData(
					listOf(
						ChildTicketsSection(
							titleRes = null,
							tickets = childTicketUseCase.getChildServiceTaskList(ticketId)
						)
					),
					childTicketUseCase.canCreateServiceTaskOrChildTicket("SERVICE")
						.contains(Action.CREATE_SERVICE_TASK)
				)
			}
		}
	}

	fun refresh()
}
