/*
 * Turns one TicketListDto from a ticket list into a Ticket model. convertToTicket is the only
 * public entry point. It reads the current agent's timezone first, then fills each Ticket field in
 * one of three ways: copied from the dto, taken from one of the dto's own flag methods, or asked
 * of an injected use case (status, source, SLA, agents, groups, tags, actions, abilities). Several
 * of those flags (deleted, spammed, service task, actionable, read-only) feed more than one use
 * case, so the tags, the list actions and the swipe actions are all decided from the same ticket
 * state.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.GroupUseCase
import com.dorvalin.ralrolor.backend.customer.helper.AvatarUtil
import com.dorvalin.ralrolor.backend.search.model.TicketListDto
import com.dorvalin.ralrolor.backend.ticket.helper.SlaStatus
import com.dorvalin.ralrolor.backend.ticket.helper.getPriority
import com.dorvalin.ralrolor.backend.ticket.helper.TicketSourceUseCase
import com.dorvalin.ralrolor.backend.ticket.usecase.SwipeAbleMenuEligibleActionsUseCase
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketAbilitiesUseCase
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketEligibleActionsUseCase
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketTagsUseCase
import com.dorvalin.ralrolor.backend.ticketField.status.StatusUseCase

class TicketUseCase(
    private val statusUseCase: StatusUseCase,
    private val ticketSourceUseCase: TicketSourceUseCase,
    private val slaStatus: SlaStatus,
    private val agentUseCase: AgentUseCase,
    private val groupUseCase: GroupUseCase,
    private val ticketEligibleActionsUseCase: TicketEligibleActionsUseCase,
    private val ticketTagsUseCase: TicketTagsUseCase,
    private val swipeAbleMenuEligibleActionsUseCase: SwipeAbleMenuEligibleActionsUseCase,
    private val ticketAbilitiesUseCase: TicketAbilitiesUseCase,
) {
    /**
     * Every requester field is null-safe, so a missing requester still yields a Requester. Its id
     * then becomes the string "null" rather than empty, and mobile becomes "" while the other
     * fields stay null. isAgent is always false here; the ticket's isRequesterCustomer is worked
     * out separately.
     */
    private fun getRequester(dto: TicketListDto): Requester = Requester(
        id = "${dto.requester?.id}",
        name = dto.requester?.name,
        email = dto.requester?.email,
        avatarUrl = dto.requester?.avatar?.thumbUrl,
        colorCode = AvatarUtil.getColorCode(dto.requester?.name),
        isAgent = false,
        phone = dto.requester?.phone,
        address = dto.requester?.address,
        mobile = dto.requester?.mobile.orEmpty()
    )

    /**
     * Loads the whole status list on every call and keeps the first entry whose id equals
     * statusId, or null if none matches. Because the caller builds the id with a string template,
     * a null dto.status arrives here as the text "null".
     */
    private suspend fun getTicketStatus(statusId: String): Status? {
        return statusUseCase.getStatus()
            .filter { it.id == statusId }
            .getOrNull(0)
    }

    private suspend fun isRequesterCustomer(requesterId: Long?): Boolean {
        val agent = agentUseCase.getAgentWithId(requesterId)
        // No matching agent (empty or "0" id) means the requester is a customer
        return agent.id == "" || agent.id == "0"
    }

    /**
     * The deleted and spammed flags go to mapTags as separate arguments. GenerateTag bundles the
     * state and timing fields that the tag logic needs: customer response, active state, due time,
     * status, first response, elapsed state, pending time and outbound email. dto.tags is passed
     * as the ticket's own tag list.
     */
    private suspend fun mapTags(dto: TicketListDto): List<Tag> {
        return ticketTagsUseCase.mapTags(
            dto.isDeleted(),
            dto.isSpammed(),
            GenerateTag(
                dto.isCustomerResponded(),
                dto.isActiveTicket(),
                dto.dueBy,
                dto.status,
                dto.stats?.firstRespondedAt,
                dto.isTicketElapsed(),
                dto.stats?.pendingSince,
                dto.isOutBoundEmail()
            ),
            dto.tags
        )
    }

    suspend fun convertToTicket(
        dto: TicketListDto,
    ): Ticket {
        // Read once, before the Ticket is built, because createdAt needs it. Only createdAt is
        // converted to the agent's timezone; frDueBy and dueBy are passed on unconverted.
        val agentsTimezone = agentUseCase.getCurrentAgentsTimezone()
        // Kotlin evaluates these named arguments in the order they are written, so each suspending
        // lookup runs one after another. Agent lookups happen up to three times per ticket:
        // responder, requester check and creator. The requester's isAgent is fixed to false, but
        // isRequesterCustomer is computed from an agent lookup.
        return Ticket(
            id = "${dto.id}",
            source = ticketSourceUseCase.getTicketSource(dto.source),
            requester = getRequester(dto),
            tags = mapTags(dto),
            subject = dto.subject,
            status = getTicketStatus("${dto.status}"),
            frOverDue = dto.isFrOverDue(),
            priority = getPriority(dto.priority),
            updatedCurrentStateList = slaStatus.getCurrentState(dto),
            updateSlaStatus = slaStatus.slaStatusOf(dto),
            createdAt = convertTimestampToSpecificTimeZone(dto.createdAt, agentsTimezone),
            description = dto.description,
            body = dto.shortDescription(),
            agent = agentUseCase.getAgentForTicket(dto.responderId),
            group = groupUseCase.getGroupForTicket(dto.groupId),
            eligibleActions = ticketEligibleActionsUseCase.getEligibleActionsForTicketList(
                dto.isActionable(),
                dto.isServiceTask(),
                dto.isDeleted(),
                dto.isSpammed()
            ),
            swipeActions = swipeAbleMenuEligibleActionsUseCase.getEligibleActionsForSwipeMenu(
                dto.isDeleted(),
                dto.isSpammed(),
                dto.isReadOnly(),
                dto.isServiceTask(),
                dto.isClosed()
            ),
            readOnly = dto.isReadOnly(),
            type = dto.type,
            canForward = ticketAbilitiesUseCase.canForwardTicket(dto.isActionable()),
            canEdit = ticketAbilitiesUseCase.canEditTicket(),
            isAssociated = dto.isAssociated(),
            isIndependentServiceTask = dto.isIndependentServiceTask(),
            associationType = dto.associationType(),
            company = dto.company(),
            isRequesterCustomer = isRequesterCustomer(dto.requester?.id),
            creator = agentUseCase.getAgentWithId(dto.meta?.createdBy?.toLong()),
            frDueBy = dto.frDueBy,
        )
    }
}
