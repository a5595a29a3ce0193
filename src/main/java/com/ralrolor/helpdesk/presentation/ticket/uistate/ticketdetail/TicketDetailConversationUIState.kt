/*
 * Holds the display-ready state of one conversation entry in a ticket detail screen: text, email
 * recipients, visibility flags, and the backend Action and Attachment lists. It is immutable, and
 * quoted-text changes go through a copy that replaces only those two fields.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

import com.dorvalin.ralrolor.backend.ticket.model.Action
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus
import com.dorvalin.ralrolor.backend.ticket.model.ConversationType

/**
 * Being a data class, equality compares every field, so two states that differ in any flag or list
 * count as different.
 */
data class TicketDetailConversationUIState(
    val id: String,
    val requesterId: String,
    val status: ConversationStatus,
    val type: ConversationType,
    val imageState: Image?,
    val header: String?,
    val isPrimary: Boolean,
    val requesterName: String?,
    val isRequesterCustomer: Boolean,
    val requesterVisibility: Boolean,
    val mailInfo: String,
    val showToEmails: Boolean,
    val toEmails: List<String>,
    val notifiedToEmailsVisibility: Boolean,
    val timeStamp: String,
    val ccBccEmails: CcBccEmails?,
    val isPrivateNote: Boolean,
    val showMoreOptions: Boolean,
    val showSingleAction: Boolean,
    val description: String?,
    val descriptionHtml: String?,
    val hasQuotedText: Boolean,
    val quotedTextVisibility: Boolean,
    val quotedTextHtml: String,
    val attachmentText: String,
    val attachmentsVisibility: Boolean,
    val recordingUrl: String?,
    val hasRecording: Boolean,
    val actions: List<Action>,
    val attachments: List<Attachment>,
    val isAutomatedNote: Boolean
) {
    /**
     * hasQuotedText keeps its old value. Callers that show or hide quoted text set the visibility
     * and HTML together here.
     */
    fun createCopyWithQuotedTextDetails(
        quotedTextVisibility: Boolean,
        quotedTextHtml: String,
    ): TicketDetailConversationUIState {
        // The data class copy is shallow, so the actions and attachments lists are shared with the
        // original instance.
        return copy(
            quotedTextVisibility = quotedTextVisibility,
            quotedTextHtml = quotedTextHtml,
        )
    }
}
