/*
 * Holds, as one data class value, the inputs for opening a ticket response: the response type and
 * ticket ids, any saved draft with recipients and attachments, the acting agent and searchable
 * agents, and flags for the allowed response actions and privileges.
 */
package app.ticket.state

import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseType
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.threads.attachment.Attachment

/**
 * Most fields are nullable, and hasDraft is a separate flag, so nothing here checks that the draft
 * fields agree with it.
 */
data class GoToResponseEvent(
    val responseType: TicketResponseType,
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
    val hasPrivateAddNote: Boolean,
    val hasPublicAddNote: Boolean,
    val hasForward: Boolean,
    val subject: String?,
    val hasSendAndSetAsPrivilege: Boolean,
    val hasEditPropertiesPrivilege: Boolean,
    val hasCompleteRespondActions: Boolean,
    val ticketType: TicketType?,
    val agentCollisionSecretId: String?,
)
