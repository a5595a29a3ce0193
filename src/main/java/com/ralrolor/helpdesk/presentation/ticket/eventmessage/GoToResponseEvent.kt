/*
 * Bundles everything handed over for a ticket response into one immutable value: the response
 * type, ticket and note ids, any saved draft, agent details, the searchable agents, and flags for
 * which reply, note, forward and property actions are permitted.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage

import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.ticket.model.Attachment

/**
 * Only responseType and the Boolean flags are non-null. The draft fields stay nullable even when
 * hasDraft is true, so readers must handle absent values themselves.
 */
data class GoToResponseEvent(
    val responseType: TicketResponseUiState.TicketResponseType,
    val source: String?,
    val ticketId: String?,
    val lastNoteId: String?,
    val hasDraft: Boolean,
    val draftContent: String?,
    val draftToEmail: String?,
    val draftCcEmails: List<String>?,
    val draftBccEmails: List<String>?,
    val draftAttachments: List<Attachment>?,
    val agentId: String?,
    val agentName: String?,
    val agentEmail: String?,
    val searchableAgents: List<Agent>?,
    val hasReply: Boolean,
    val hasAddNote: Boolean,
    val hasForward: Boolean,
    val subject: String?,
    val hasEditPropertiesPrivilege: Boolean,
    val hasCompleteRespondActions: Boolean,
    val ticketType: TicketType?,
    val agentCollisionSecretId: String?,
)
