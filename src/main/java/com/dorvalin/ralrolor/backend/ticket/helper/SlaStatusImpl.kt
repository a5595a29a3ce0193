/*
 * Builds localized SLA status lines for a ticket in two steps. First getSlaStatusKey picks a key
 * from the ticket's activity, deletion, stop-SLA-timer flag, due dates and stats. Then slaStatusOf
 * pairs that key with the matching timestamp and formats both through the inherited
 * combineSlaTimeString. Status labels and stop-timer flags come from statusFinder, so each
 * slaStatusOf call makes two status lookups. getCurrentState is independent and non-suspending,
 * and is driven only by the ticket's currentStateKey().
 */
package com.dorvalin.ralrolor.backend.ticket.helper

import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.search.model.TicketListDto
import com.dorvalin.ralrolor.backend.search.model.getDate
import com.dorvalin.threads.model.LocalizedString
import java.util.Date
import java.util.Locale

/**
 * Implementation of sla status
 */
internal class SlaStatusImpl(
        private val statusFinder: StatusFinder,
        fdClient: FdClient
) : StringFormationUseCase(fdClient), SlaStatus {
    /**
     * A null key gives an empty list, and so does a missing timestamp for the chosen key.
     * isForward is false only for the resolved-on-time/late keys and the fallback branch.
     */
    override suspend fun slaStatusOf(ticketListDto: TicketListDto): List<LocalizedString> {
        return getSlaStatusKey(ticketListDto)?.let { statusKey ->
            when (statusKey) {
                DUE_IN, ALREADY_OVERDUE ->
                    ticketListDto.dueBy?.let { combineSlaTimeString(statusKey, it, true) }
                FR_DUE_IN ->
                    ticketListDto.frDueBy?.let { combineSlaTimeString(statusKey, it, true) }
                RESOLVED_ON_TIME, RESOLVED_LATE ->
                    ticketListDto.stats?.resolvedAt?.let { combineSlaTimeString(statusKey.lowercase(Locale.getDefault()), it, false) }
                // CLOSED, RESOLVED and PENDING match case-sensitively against status labels passed
                // through from selectedStatus. For example, a stopped-timer ticket labelled
                // "Closed" lands here as "closed" with stats.closedAt. Any other label falls to
                // the else branch, which uses statusUpdatedAt.
                CLOSED ->
                    ticketListDto.stats?.closedAt?.let { combineSlaTimeString(statusKey.lowercase(Locale.getDefault()), it, true) }
                RESOLVED ->
                    ticketListDto.stats?.resolvedAt?.let { combineSlaTimeString(statusKey.lowercase(Locale.getDefault()), it, true) }
                PENDING ->
                    ticketListDto.stats?.pendingSince?.let { combineSlaTimeString(statusKey.lowercase(Locale.getDefault()), it, true) }
                else ->
                    ticketListDto.stats?.statusUpdatedAt?.let { combineSlaTimeString(statusKey.lowercase(Locale.getDefault()), it, false) }
            }.orEmpty()
        }.orEmpty()
    }

    /**
     * Decision order: an inactive ticket gives resolved on time or late. An active ticket that is
     * deleted or has a stopped SLA timer gives Pending or its status label. Otherwise the result
     * is overdue, first-response due or due.
     */
    @Suppress("MoveVariableDeclarationIntoWhen")
    private suspend fun getSlaStatusKey(ticketListDto: TicketListDto): String? {

        val statusValue = selectedStatus(ticketListDto)
        val isActiveTicket = ticketListDto.isActiveTicket()
        val onHoldOrClosed = onHoldOrClosed(ticketListDto)
        val isDeleted = ticketListDto.isDeleted()
        val dueBy = ticketListDto.dueBy
        val frDueBy = ticketListDto.frDueBy
        val resolvedReport = ticketListDto.stats?.resolvedAt
        val pendingReport = ticketListDto.stats?.pendingSince
        val hasPendingReport = !pendingReport.isNullOrEmpty()
        val agentReport = ticketListDto.stats?.agentRespondedAt
        val hasAgentResponded = !agentReport.isNullOrEmpty()
        return when {
            isActiveTicket -> {
                if (isDeleted || onHoldOrClosed) {
                    // This returns null when the status has no matching choice, which makes
                    // slaStatusOf return an empty list.
                    if (hasPendingReport) PENDING else statusValue
                } else {
                    when {
                        // Overdue takes priority over the first-response check, so a passed dueBy
                        // hides any pending first-response due.
                        dueBy != null && Date().after(getDate(dueBy)) -> ALREADY_OVERDUE
                        else ->
                            remainingStatusAgentResponse(hasAgentResponded, frDueBy)
                    }
                }
            }
            else ->
                remainingStatusKey(resolvedReport, dueBy)
        }
    }

    /**
     * Get the stop-SLA-timer flag of the ticket's status choice.
     *
     * @param ticketListDto   ticket entity
     * @return stopSlaTimer
     */
    private suspend fun onHoldOrClosed(ticketListDto: TicketListDto): Boolean {
        // A null status, or a choice id with no match, counts as the timer not stopped.
        return ticketListDto.status?.let {
            statusFinder.ticketStatusChoiceWithID(it.toLong())?.stopSlaTimer ?: false
        } ?: false
    }

    /**
     * Returns the status text of the corresponding due
     * based on the current time.
     *
     * @param isAgentResponded agent responded or not
     * @param dueBy            the due time
     * @return status text of the due
     */
    private fun remainingStatusAgentResponse(isAgentResponded: Boolean, dueBy: String?): String {
        // FR_DUE_IN applies only while no agent has responded and the first-response due is set
        // and not yet passed.
        return if (!isAgentResponded && dueBy != null && !Date().after(getDate(dueBy))) FR_DUE_IN else DUE_IN
    }

    /**
     * Returns the resolved within sla in past tense depending upon sla has violated or not.
     *
     * @param resolvedReport the resolved time
     * @param due            the sla time
     * @return status key
     */
    @Suppress("SpellCheckingInspection")
    private fun remainingStatusKey(resolvedReport: String?, due: String?): String {
        // before is strict, so resolvedAt equal to due gives RESOLVED_LATE. For example, a ticket
        // resolved at 10:00 with a due time of 10:00 is late, while one resolved at 09:59 is on
        // time.
        return if (resolvedReport != null && due != null) {
            if (getDate(resolvedReport).before(getDate(due))) RESOLVED_ON_TIME else RESOLVED_LATE
        } else RESOLVED_LATE
        //Considering resolved late if no due dates available
    }

    /**
     * Get the status of the corresponding ticket field.
     *
     * @param ticketListDto dto
     * @return status string
     */
    private suspend fun selectedStatus(ticketListDto: TicketListDto): String? {
        // The result is null when the ticket has no status or the id matches no status choice.
        return ticketListDto.status?.let {
            statusFinder.ticketStatusChoiceWithID(it.toLong())?.label
        }
    }

    /**
     * Created and resolved/closed timestamps are formatted with isForward false, and responded and
     * fallback timestamps with true. A missing stats timestamp yields null rather than an empty
     * list.
     */
    override fun getCurrentState(ticketListDto: TicketListDto): List<LocalizedString>? {
        return when (ticketListDto.currentStateKey()) {
            CREATED ->
                combineSlaTimeString("created_at", ticketListDto.createdAt, false)
            "resolved" ->
                ticketListDto.stats?.resolvedAt?.let { combineSlaTimeString("resolved", it, false) }
            "closed" ->
                ticketListDto.stats?.closedAt?.let { combineSlaTimeString("closed", it, false) }
            REQUESTERRESPONDED ->
                ticketListDto.stats?.requesterRespondedAt?.let { combineSlaTimeString("requesterresponded_at", it, true) }
            AGENTRESPONDED ->
                ticketListDto.stats?.agentRespondedAt?.let { combineSlaTimeString("agentresponded_at", it, true) }
            else ->
                combineSlaTimeString("created_at", ticketListDto.createdAt, true)
        }
    }

    /**
     * Capitalized keys are compared with status choice labels, and each is lowercased before
     * formatting.
     */
    companion object {
        private const val FR_DUE_IN = "fr_due_in"
        private const val DUE_IN = "due_in"
        private const val ALREADY_OVERDUE = "already_overdue"
        private const val RESOLVED_ON_TIME = "resolved_on_time"
        private const val RESOLVED_LATE = "resolved_late"
        private const val RESOLVED = "Resolved"
        private const val CLOSED = "Closed"
        private const val CREATED = "created"
        private const val REQUESTERRESPONDED = "requesterresponded"
        private const val AGENTRESPONDED = "agentresponded"
        private const val PENDING = "Pending"
    }

}
