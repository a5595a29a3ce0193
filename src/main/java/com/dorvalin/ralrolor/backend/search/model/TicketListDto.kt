/*
 * Holds one ticket entry deserialized from JSON, with Gson mapping the snake_case keys to the
 * fields, and derives display state from it. The derived values are the association kind, a
 * lifecycle state key and two first-response deadline checks. They read the status code, source,
 * type and the timestamps in stats. currentStateKey tests its cases in a fixed order, so the first
 * match wins. getDate parses offset timestamps to order responses, and getStatusMapString maps
 * status keys to localized string resources.
 */
package com.dorvalin.ralrolor.backend.search.model

import com.dorvalin.ralrolor.backend.AssociationType
import com.dorvalin.ralrolor.backend.Company
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.convertToDate
import com.dorvalin.ralrolor.backend.ticket.model.showTicket.SurveyResult
import com.dorvalin.threads.model.LocalizedString
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Compared with the type field, so only an exact, case-sensitive match counts as a service task.
 */
private const val SERVICE_TASK = "Service Task"
private const val ASSOCIATION_TYPE_CHILD = 2
private const val ASSOCIATION_TYPE_PARENT = 1
/**
 * Compared with source; outbound emails change how a customer response is detected and are never
 * counted as elapsed.
 */
private const val SOURCE_TYPE_OUTBOUND_EMAIL = 10L
private const val CLOSED = 5L
private const val RESOLVED = 4L

data class TicketListDto(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description_text")
        val descriptionText: String?,
        @SerializedName("due_by")
        val dueBy: String?,
        @SerializedName("group_id")
        val groupId: Long?,
        val id: Long?,
        val priority: Long,
        val requester: Requester?,
        @SerializedName("requester_id")
        val requesterId: Long?,
        @SerializedName("responder_id")
        val responderId: Long?,
        val source: Long,
        val stats: Stats?,
        val status: Long?,
        val subject: String?,
        val deleted: Boolean?,
        @SerializedName("fr_due_by")
        val frDueBy: String?,
        @SerializedName("survey_result")
        val surveyResult: SurveyResult?,
        val description: String?,
        val spam: Boolean?,
        @SerializedName("write_access")
        val writeAccess: Boolean?,
        val type: String?,
        val tags: List<String>?,
        @SerializedName("association_type")
        val associationType: Int?,
        val company: CompanyDto?,
        val meta: Meta?
)  {
        /**
         * A service task with no association or a parent association returns SERVICE_TASK before
         * the association code is checked, so such a ticket never yields PARENT.
         */
        fun associationType(): AssociationType {
                return if (isIndependentServiceTask()) AssociationType.SERVICE_TASK
                else when (associationType) {
                        ASSOCIATION_TYPE_PARENT -> AssociationType.PARENT
                        // A child is split by type: "Service Task" gives CHILD_SERVICE_TASK and
                        // any other type gives CHILD.
                        ASSOCIATION_TYPE_CHILD -> if (isServiceTask()) AssociationType.CHILD_SERVICE_TASK else AssociationType.CHILD
                        else -> AssociationType.DEFAULT_ASSOCIATION_TYPE
                }
        }

        fun company() = Company(company?.id.toString(), null, company?.name, null, null)

        fun currentStateKey(): String {
                // Order matters: a closed ticket reports "closed" even if the requester replied
                // after the agent, and "created" is reached only when no customer response was
                // found.
                return when {
                        isClosed() -> "closed"
                        isResolved() -> "resolved"
                        isCustomerResponded() -> "requesterresponded"
                        stats?.agentRespondedAt.isNullOrEmpty() -> "created"
                        else -> "agentresponded"
                }
        }


        fun isActionable(): Boolean {
                // Null deleted, spam or writeAccess do not block actions; isReadOnly is true only
                // when writeAccess is explicitly false.
                return !(deleted == true || spam == true || isReadOnly())
        }

        fun isActiveTicket(): Boolean {
                return !isClosed() && !isResolved()
        }

        fun isAssociated() = associationType == ASSOCIATION_TYPE_PARENT || associationType == ASSOCIATION_TYPE_CHILD


        fun isClosed() = status == CLOSED

        /**
         * Both paths need the agent and requester timestamps to be non-empty before their times
         * are compared.
         */
        fun isCustomerResponded(): Boolean = if (isOutBoundEmail()) isCustomerRespondedOutbound() else isRequesterOrAgentRespondedFirst()

        fun isDeleted() = deleted == true

        fun isFrOverDue(): Boolean {
                val firstResponseDate = convertToDate(frDueBy)
                val currentDate = Calendar.getInstance().time
                // For example, if frDueBy converts to yesterday, this returns true; a date that
                // fails to convert gives false.
                return (firstResponseDate != null && firstResponseDate.before(currentDate))
        }

        fun isIndependentServiceTask(): Boolean = isServiceTask() && (associationType == null || associationType == ASSOCIATION_TYPE_PARENT)

        fun isOutBoundEmail() = source == SOURCE_TYPE_OUTBOUND_EMAIL

        fun isReadOnly() = writeAccess == false


        fun isServiceTask() = type == SERVICE_TASK

        fun isSpammed() = spam == true

        fun isTicketElapsed(): Boolean {
                val currentDate = Calendar.getInstance().time
                val agentRespondedAt = stats?.agentRespondedAt
                val isAgentNotResponded = agentRespondedAt == null || agentRespondedAt.isEmpty()
                val firstResponseDate = convertToDate(frDueBy)
                val ticketDueByDate = convertToDate(dueBy)
                // A due date equal to now still counts as valid, while a null due date makes the
                // ticket not elapsed.
                val isTicketDueDateValid = ticketDueByDate != null && (ticketDueByDate.after(currentDate) || ticketDueByDate.equals(currentDate))
                // For example, a non-outbound ticket with no agent reply, frDueBy an hour ago and
                // dueBy tomorrow is elapsed; with dueBy an hour ago it is not.
                val isOverdueState = !isOutBoundEmail() && isAgentNotResponded && (firstResponseDate != null && firstResponseDate.before(currentDate)) && isTicketDueDateValid
                return isOverdueState
        }

        /**
         * An empty description shows "--", but a null one yields an empty string.
         */
        fun shortDescription() = if (descriptionText == "") "--" else  descriptionText ?: ""


        private fun isCustomerRespondedOutbound(): Boolean {
                val agentRespondedAt = stats?.agentRespondedAt
                val customerRespondedAtDateString = stats?.requesterRespondedAt
                if(!agentRespondedAt.isNullOrEmpty() && !customerRespondedAtDateString.isNullOrEmpty()) {
                        return isRequesterOrAgentRespondedFirst()
                }
                return false
        }

        private fun isRequesterOrAgentRespondedFirst(): Boolean {
                val agentRespondedAt = stats?.agentRespondedAt
                val customerRespondedAtDateString = stats?.requesterRespondedAt
                //Customer responded only when both timestamps are set and the requester's is later than the agent's
                return (!agentRespondedAt.isNullOrEmpty() && !customerRespondedAtDateString.isNullOrEmpty() && getDate(customerRespondedAtDateString).after(getDate(agentRespondedAt)))
        }

        private fun isResolved() = status == RESOLVED

}

fun getDate(dueDate: String): Date {
        // The XXX pattern accepts offsets such as "Z" or "+05:30". A string that does not match
        // makes parse throw ParseException, which propagates to the response checks above.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").parse(dueDate)
}

fun getStatusMapString(key: String): LocalizedString {
        // An unknown key yields a LocalizedString built from an empty string instead of a resource
        // id.
        return when (key) {
            "fr_due_in" -> LocalizedString(stringId = R.string.first_response_due_in)
            "closed" -> LocalizedString(stringId = R.string.closed )
            "due_in" -> LocalizedString(stringId = R.string.due_in)
            "overdue" -> LocalizedString(stringId = R.string.overdue_since)
            "already_overdue" ->  LocalizedString(stringId = R.string.overdue_by)
            "pending" -> LocalizedString(stringId = R.string.pending_for)
            "resolved" -> LocalizedString(stringId = R.string.resolved)
            "due" -> LocalizedString(stringId = R.string.due)
            "resolved_late" -> LocalizedString(stringId = R.string.resolved_late)
            "requesterresponded_at" -> LocalizedString(stringId = R.string.customer_responded)
            "agentresponded_at" -> LocalizedString(stringId = R.string.agent_responded)
            "resolved_on_time" -> LocalizedString(stringId = R.string.resolved_on_time)
            "created_at" -> LocalizedString(stringId = R.string.created)
            "first_response_due" -> LocalizedString(stringId = R.string.first_response_due)
            else -> LocalizedString("")
        }
}
