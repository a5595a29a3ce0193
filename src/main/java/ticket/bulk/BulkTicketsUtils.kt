/*
 * Supports bulk ticket operations. It filters tickets by association flags and picks confirmation
 * texts from string resources according to association counts or types. It also maps
 * TicketBulkOperation to Action and to a title. filterApplicableItems uses toAction with the
 * private bulkSwipeActions list to decide whether each UI item must also list the action among its
 * swipe actions.
 */
package ticket.bulk

import android.content.Context
import android.util.Pair
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OperateTicketsInBulk.TicketBulkOperation
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState
import com.dorvalin.ralrolor.backend.AssociationType
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.isParent
import com.dorvalin.ralrolor.backend.isServiceTask
import com.dorvalin.threads.model.Action

/**
 * Only operations whose action appears here are checked against each item's swipeActions. SCENARIO
 * and MERGE are absent, so they skip that check.
 */
private val bulkSwipeActions =
    listOf(
        Action.ASSIGN,
        Action.CLOSE,
        Action.SPAM,
        Action.UN_SPAM,
        Action.DELETE,
        Action.DELETE_FOREVER,
        Action.RESTORE,
    )

/**
 * Keeps tickets flagged as associated unless they are also flagged as independent service tasks.
 */
fun List<Ticket>.filterAssociatedNonIndependent() = this.filter {
    it.isAssociated.unbox() && !it.isIndependentServiceTask.unbox()
}

/**
 * Checks only associationType and never reads the isAssociated flag.
 */
fun List<Ticket>.filterChildServiceTasks() = filter { ticket ->
    ticket.associationType == AssociationType.CHILD_SERVICE_TASK
}

/**
 * With no associated tickets, the plural text uses the total count, so three tickets give quantity
 * 3. Otherwise the parent/child text shows only the associated count, so five tickets with two
 * associated show 2.
 */
fun getDeleteConfirmationMessage(context: Context, tickets: List<Ticket>): String {
    val associatedTicketCount = tickets.count { it.isAssociated.unbox() }

    return if (associatedTicketCount == 0) {
        context.resources.getQuantityString(
            R.plurals.delete_ticket_confirmation,
            tickets.size,
            tickets.size
        )
    } else {
        String.format(
            context.resources.getString(R.string.delete_ticket_confirmation_parent_child),
            associatedTicketCount
        )
    }
}

/**
 * Returns the spam confirmation message for a list of tickets.
 * Similar to [getDeleteConfirmationMessage] but returns null if no tickets are associated.
 */
fun getSpamConfirmationMessage(context: Context, tickets: List<Ticket>): String? {
    val associatedTicketCount = tickets.count { it.isAssociated.unbox() }

    return if (associatedTicketCount == 0) {
        null
    } else {
        String.format(
            context.resources.getString(R.string.spam_ticket_confirmation_parent_child),
            associatedTicketCount
        )
    }
}

fun getDeleteTicketMessage(context: Context, ticket: Ticket): String? {
    return if (ticket.isAssociated.unbox()) {
        // Any association type not listed below yields null, so callers must handle a missing
        // message.
        when (ticket.associationType) {
            // Parent or service task ticket being moved to Trash.
            AssociationType.PARENT, AssociationType.SERVICE_TASK -> context.resources.getString(R.string.delete_parent_confirmation)
            // Child ticket being moved to Trash.
            AssociationType.CHILD, AssociationType.CHILD_SERVICE_TASK -> context.resources.getString(
                R.string.delete_child_confirmation
            )
            // Default association type uses the single-ticket delete confirmation.
            AssociationType.DEFAULT_ASSOCIATION_TYPE ->
                context.resources.getQuantityString(R.plurals.delete_ticket_confirmation, 1, 1)

            else -> null
        }
    } else {
        // Unassociated tickets always get the quantity-1 form of the bulk delete text.
        context.resources.getQuantityString(R.plurals.delete_ticket_confirmation, 1, 1)
    }
}

fun getBulkScenarioMessages(
    context: Context,
    tickets: List<Ticket>
): Pair<String?, String?>? {
    // The first element of the Pair holds the parent text and the second the service-task text.
    // For example, one parent and no service tasks gives (parent text, null), and the whole result
    // is null when neither kind is present.
    val parentTicketCount = tickets.count { it.isParent() }
    val serviceTaskCount = tickets.count { it.isServiceTask() }

    return when {
        parentTicketCount == 0 && serviceTaskCount == 0 -> null
        parentTicketCount == 0 -> {
            Pair(
                null,
                context.resources.getString(
                    R.string.bulk_scenario_service_task_confirmation
                )
            )
        }
        serviceTaskCount == 0 -> {
            Pair(
                context.resources.getString(R.string.bulk_scenario_parent_confirmation),
                null
            )
        }
        else -> {
            Pair(
                context.resources.getString(R.string.bulk_scenario_parent_confirmation),
                context.resources.getString(
                    R.string.bulk_scenario_service_task_confirmation
                )
            )
        }
    }
}

/**
 * Unlike getDeleteTicketMessage, unassociated tickets and the DEFAULT_ASSOCIATION_TYPE association
 * both yield null here.
 */
fun getSpamTicketMessage(context: Context, ticket: Ticket): String? = when {
    ticket.isAssociated.unbox() -> when (ticket.associationType) {
        AssociationType.CHILD,
        AssociationType.CHILD_SERVICE_TASK,
        -> {
            context.resources.getString(R.string.spam_child_confirmation)
        }

        AssociationType.PARENT,
        AssociationType.SERVICE_TASK,
        -> {
            context.resources.getString(R.string.spam_parent_confirmation)
        }

        else -> null
    }
    else -> null
}

/**
 * Extension function to filter a list of [TicketListItemUiState] based on the given [TicketBulkOperation].
 * If the operation matches a swipe action type, the list is further filtered to include
 * only tickets that support that action in their `swipeActions`.
 */
fun List<TicketListItemUiState>.filterApplicableItems(operation: TicketBulkOperation) = filter {
    // Read-only items are removed for every operation before the action check.
    !it.ticket.readOnly.unbox()
}.run {
    val operationAction = operation.toAction()
    // When the operation maps to a swipe action, each item is kept only if its own swipeActions
    // contains that action.
    if (bulkSwipeActions.contains(operationAction)) {
        filter { ticket ->
            ticket.ticket.swipeActions!!.contains(operationAction)
        }
    } else {
        // Operations outside bulkSwipeActions keep every item that is not read-only.
        this
    }
}

fun List<Ticket>.filterIndependentServiceTasks() = this.filter {
    it.isIndependentServiceTask.unbox()
}

/**
 * The when has no else branch, so adding a TicketBulkOperation constant will not compile until a
 * title is mapped here and an action in toAction.
 */
fun TicketBulkOperation.getOperationTitle(context: Context): String {
    return context.getString(
        when (this) {
            TicketBulkOperation.ASSIGN -> R.string.title_assign
            TicketBulkOperation.CLOSE -> R.string.title_close
            TicketBulkOperation.SPAM -> R.string.mark_as_spam
            TicketBulkOperation.DELETE -> R.string.delete
            TicketBulkOperation.UN_SPAM -> R.string.unspam
            TicketBulkOperation.RESTORE -> R.string.restore
            TicketBulkOperation.SCENARIO -> R.string.execute_scenario
            TicketBulkOperation.MERGE -> R.string.merge
            TicketBulkOperation.DELETE_FOREVER -> R.string.delete_forever
        }
    )
}

/**
 * Each operation maps to the Action constant with the same name.
 */
fun TicketBulkOperation.toAction() = when (this) {
    TicketBulkOperation.ASSIGN -> Action.ASSIGN
    TicketBulkOperation.CLOSE -> Action.CLOSE
    TicketBulkOperation.SPAM -> Action.SPAM
    TicketBulkOperation.DELETE -> Action.DELETE
    TicketBulkOperation.UN_SPAM -> Action.UN_SPAM
    TicketBulkOperation.RESTORE -> Action.RESTORE
    TicketBulkOperation.SCENARIO -> Action.SCENARIO
    TicketBulkOperation.MERGE -> Action.MERGE
    TicketBulkOperation.DELETE_FOREVER -> Action.DELETE_FOREVER
}

/**
 * Drops the UI state and keeps only the tickets, in the same order.
 */
fun List<TicketListItemUiState>.toTickets() = map { it.ticket }
