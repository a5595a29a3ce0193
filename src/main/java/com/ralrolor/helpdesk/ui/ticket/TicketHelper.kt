/*
 * Builds localized confirmation texts and titles for single and bulk ticket actions, and filters
 * ticket lists. The confirmation helpers count or inspect each ticket's association flags and pick
 * a string or plural resource from the given Context. The spam and scenario helpers return null
 * when no extra warning applies. The filter extensions narrow lists by association, service-task
 * type or read-only state.
 */
package com.ralrolor.helpdesk.ui.ticket

import android.content.Context
import android.util.Pair
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OperateTicketsInBulk.TicketBulkOperation
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState
import com.dorvalin.ralrolor.backend.isParent
import com.dorvalin.ralrolor.backend.isServiceTask
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils.unbox
import com.dorvalin.ralrolor.backend.ticket.model.AssociationType
import com.dorvalin.ralrolor.backend.ticket.model.Ticket

fun getBulkDeleteConfirmationMessage(context: Context, tickets: List<Ticket>): String {
    // unbox turns the flag into the Boolean the count predicate needs.
    val noOfAssociatedTickets = tickets.count { unbox(it.is_associated) }
    val resource = context.resources

    // One associated ticket is enough to switch to the parent-child text, which shows only the
    // associated count, not the total. For example, 5 tickets with 2 associated format 2.
    return when (noOfAssociatedTickets) {
        0 -> {
            // The size is passed twice: once to choose the plural form and once as the format
            // argument.
            resource.getQuantityString(R.plurals.delete_ticket_confirmation, tickets.size, tickets.size)
        }

        else -> resource.getString(R.string.delete_ticket_confirmation_parent_child, noOfAssociatedTickets)
    }
}

/**
 * Parent and service-task tickets share one text, and child kinds share another. Unassociated
 * tickets and any other association type fall back to the singular plural form.
 */
fun getDeleteConfirmationMessage(context: Context, ticket: Ticket): String {
    val res = context.resources
    val isAssociated: Boolean = unbox(ticket.is_associated)

    if (isAssociated) {
        return when (ticket.association_type) {
                    AssociationType.PARENT, AssociationType.SERVICE_TASK -> {
                        res.getString(R.string.delete_parent_confirmation)
                    }

                    AssociationType.CHILD, AssociationType.CHILD_SERVICE_TASK -> {
                        res.getString(R.string.delete_child_confirmation)
                    }

                    else -> {
                        // No format arguments are passed, so the quantity-1 form is returned as
                        // written.
                        res.getQuantityString(R.plurals.delete_ticket_confirmation, 1)
                    }
                }
    } else {
        return res.getQuantityString(R.plurals.delete_ticket_confirmation, 1)
    }
}

/**
 * Returns null when no ticket is associated; otherwise returns the text formatted with the
 * associated count.
 */
fun getBulkSpamConfirmationMessage(context: Context, tickets: List<Ticket>): String? {
    val noOfAssociatedTickets = tickets.count { unbox(it.is_associated) }

    return when (noOfAssociatedTickets) {
        0 -> null
        else -> context.resources.getString(R.string.spam_ticket_confirmation_parent_child, noOfAssociatedTickets)
    }
}

/**
 * Uses the same association mapping as the delete message, but stays null for unassociated tickets
 * and for unmatched association types.
 */
fun getSpamConfirmationMessage(context: Context, ticket: Ticket): String? {
    val res = context.resources
    val isAssociated: Boolean = unbox(ticket.is_associated)

    var message: String? = null
    if (isAssociated) {
        when (ticket.association_type) {
            AssociationType.PARENT, AssociationType.SERVICE_TASK -> {

                message = res.getString(R.string.spam_parent_confirmation)
            }

            AssociationType.CHILD, AssociationType.CHILD_SERVICE_TASK -> {
                message = res.getString(R.string.spam_child_confirmation)
            }

            else -> {}
        }
    }
    return message
}

/**
 * Yields backend.Ticket, a different type from the model Ticket the other helpers take.
 */
fun List<TicketListItemUiState>.toTickets(): List<com.dorvalin.ralrolor.backend.Ticket> {
    return this.map { it.ticket }
}

/**
 * The first element is the parent warning and the second is the service-task warning. Each is null
 * when no such ticket is present, and the whole result is null when neither is. For example, 2
 * parents and 0 service tasks give (parent text, null).
 */
fun getScenarioConfirmationMessage(context: Context, tickets: List<com.dorvalin.ralrolor.backend.Ticket>): Pair<String?, String?>? {
    val parent = tickets.count { it.isParent() }
    val serviceTasks = tickets.count { it.isServiceTask() }
    val resource = context.resources

    return when {
        // This check comes first, so each later branch has at least one nonzero count.
        parent == 0 && serviceTasks == 0 -> null
        parent == 0 -> Pair(null, resource.getString(R.string.bulk_scenario_service_task_confirmation))
        serviceTasks == 0 -> Pair(resource.getString(R.string.bulk_scenario_parent_confirmation), null)
        else -> Pair(
            resource.getString(R.string.bulk_scenario_parent_confirmation),
            resource.getString(R.string.bulk_scenario_service_task_confirmation)
        )
    }
}

/**
 * Excludes independent service tasks, even when they are flagged as associated.
 */
fun List<Ticket>.associatedTickets(): List<Ticket> {
    return this.filter { unbox(it.is_associated) && !unbox(it.is_independent_service_task) }
}

/**
 * Keeps independent service tasks whatever their association flag.
 */
fun List<Ticket>.serviceTaskTickets(): List<Ticket> {
    return this.filter { unbox(it.is_independent_service_task) }
}

/**
 * Matches the exact type, so tickets with a null or other association type are dropped.
 */
fun List<Ticket>.childServiceTaskTickets(): List<Ticket> {
    return this.filter { it.association_type == AssociationType.CHILD_SERVICE_TASK }
}

fun List<TicketListItemUiState>.editableTicketListItem(): List<TicketListItemUiState> {
    return this.filter { !it.ticket.readOnly }
}

/**
 * The when is used as an expression with no else, so it must cover every TicketBulkOperation, and
 * a new value needs a branch here.
 */
fun TicketBulkOperation.title(context: Context): String {

    val title: String = when (this) {

        TicketBulkOperation.ASSIGN -> {
            context.getString(R.string.title_assign)
        }

        TicketBulkOperation.CLOSE -> {
            context.getString(R.string.title_close)
        }

        TicketBulkOperation.SPAM -> {
            context.getString(R.string.mark_as_spam)
        }

        TicketBulkOperation.DELETE -> {
            context.getString(R.string.delete)
        }

        TicketBulkOperation.UN_SPAM -> {
            context.getString(R.string.unspam)
        }

        TicketBulkOperation.RESTORE -> {
            context.getString(R.string.restore)
        }

        TicketBulkOperation.SCENARIO -> {
            context.getString(R.string.execute_scenario)
        }

        TicketBulkOperation.MERGE -> {
            context.getString(R.string.merge)
        }

        TicketBulkOperation.DELETE_FOREVER -> {
            context.getString(R.string.delete_forever)
        }
    }

    return title
}
