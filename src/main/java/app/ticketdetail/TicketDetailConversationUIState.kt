/*
 * Holds the display state for one conversation of a ticket's detail view as an immutable data
 * class, with a mutable draftReply kept outside the constructor. withQuotedText is the only update
 * path here: it builds a new instance through copy rather than changing this one.
 */
package app.ticketdetail

import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.MailInfoState
import com.dorvalin.ralrolor.backend.TicketSource
import com.dorvalin.threads.attachment.Attachment
import com.dorvalin.threads.model.Action
import com.dorvalin.threads.model.ConversationStatus
import com.dorvalin.threads.model.ConversationType
import com.dorvalin.threads.model.ThreadItem

/**
 * Equality covers every constructor value, so two instances differ whenever any shown field, such
 * as quotedTextHtml or a list's contents, differs.
 */
data class TicketDetailConversationUIState(
    val id: String,
    val requesterId: String,
    val status: ConversationStatus,
    val type: ConversationType,
    val imageState: Image?,
    val header: String?,
    val isPrimary: Boolean,
    val source: TicketSource?,
    val requesterName: String?,
    val isRequesterCustomer: Boolean,
    val requesterVisibility: Boolean,
    val mailInfoState: MailInfoState,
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
    val isAutomatedNote: Boolean,
    val threadList: List<ThreadItem>,
    val threadId: String,
) {
    // Not part of the constructor, so it is left out of equals, hashCode, toString and copy.
    var draftReply: String? = ""

    /**
     * Replaces only the quoted-text pair; every other value, hasQuotedText included, is carried
     * over from this instance.
     */
    fun withQuotedText(quotedTextVisibility: Boolean, quotedTextHtml: String): TicketDetailConversationUIState {
        // The new instance runs its own initializer, so its draftReply starts at "" and any draft
        // text held here must be set on it again.
        return copy(
            quotedTextVisibility = quotedTextVisibility,
            quotedTextHtml = quotedTextHtml,
        )
    }
}
