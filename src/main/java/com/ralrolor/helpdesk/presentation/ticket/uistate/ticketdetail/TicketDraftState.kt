/*
 * Holds a reply draft for display: agent name and avatar, body, recipients and attachments.
 * Avatar, body and the to address may be null.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

import com.dorvalin.ralrolor.backend.ticket.model.Attachment

data class TicketDraftState(
    val agentAvatar: String?,
    val agentName: String,
    val body: String?,
    val toEmail: String?,
    val ccEmails: List<String>,
    val bccEmails: List<String>,
    val attachments: List<Attachment>
)
