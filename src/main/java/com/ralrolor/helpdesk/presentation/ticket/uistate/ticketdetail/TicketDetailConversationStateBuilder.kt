/*
 * Collects every field of a ticket conversation's UI state in mutable properties and turns them
 * into a TicketDetailConversationUIState with one build call. Callers set the plain properties
 * directly inside a receiver block. The cc/bcc emails and the image state can only be filled
 * through their own nested builder blocks. Nothing is checked or derived: build copies the values
 * across as they stand, so any property left untouched keeps its default.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

import com.dorvalin.ralrolor.backend.ticket.model.Action
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus
import com.dorvalin.ralrolor.backend.ticket.model.ConversationType

@TicketDetailConversationDSL
class TicketDetailConversationStateBuilder {
    var id: String = ""
    var requesterId: String = ""
    /**
     * Unset status and type fall back to UNKNOWN_CONV_STATUS and AGENT_REPLY, so a conversation
     * built without a type becomes an agent reply.
     */
    var status: ConversationStatus = ConversationStatus.UNKNOWN_CONV_STATUS
    var type: ConversationType = ConversationType.AGENT_REPLY
    /**
     * Private and null until imageState { } runs; if it never runs, build passes null on.
     */
    private var imageState: Image? = null
    /**
     * Nullable, yet the default is an empty string, not null; the same holds for description,
     * descriptionHtml and recordingUrl.
     */
    var header: String? = ""
    var isPrimary: Boolean = false
    var requesterName: String = ""
    var isRequesterCustomer: Boolean = false
    var requesterVisibility: Boolean = false
    var mailInfo: String = ""
    var showToEmails: Boolean = false
    var toEmails: List<String> = ArrayList()
    var notifiedToEmailsVisibility: Boolean = false
    /**
     * Goes into the state's timeStamp parameter, the one field whose name changes in build.
     */
    var conversationTimestamp: String = ""
    private var ccBccEmails: CcBccEmails? = null
    var isPrivateNote: Boolean = false
    var showMoreOptions: Boolean = false
    var showSingleAction: Boolean = false
    var description: String? = ""
    var descriptionHtml: String? = ""
    var hasQuotedText: Boolean = false
    var quotedTextVisibility: Boolean = false
    var quotedTextHtml: String = ""
    var attachmentText: String = ""
    var attachmentsVisibility: Boolean = false
    var recordingUrl: String? = ""
    var hasRecording: Boolean = false
    var actions: List<Action> = ArrayList()
    var attachments: List<Attachment> = ArrayList()
    var isAutomatedNote: Boolean = false

    /**
     * Each call starts a new CcBccEmailsBuilder, so a second call replaces the first result
     * instead of adding to it.
     */
    fun ccBccEmails(block: CcBccEmailsBuilder.() -> Unit) {
        ccBccEmails = CcBccEmailsBuilder().apply(block).build()
    }

    fun imageState(block: ImageBuilder.() -> Unit) {
        imageState = ImageBuilder().apply(block).build()
    }

    /**
     * Reads the fields at call time, so calling it again after more changes gives a separate state
     * with the new values.
     */
    fun build(): TicketDetailConversationUIState {
        return TicketDetailConversationUIState(
            id = id,
            requesterId = requesterId,
            status = status,
            type = type,
            imageState = imageState,
            header = header,
            isPrimary = isPrimary,
            requesterName = requesterName,
            isRequesterCustomer = isRequesterCustomer,
            requesterVisibility = requesterVisibility,
            mailInfo = mailInfo,
            showToEmails = showToEmails,
            toEmails = toEmails,
            notifiedToEmailsVisibility = notifiedToEmailsVisibility,
            timeStamp = conversationTimestamp,
            ccBccEmails = ccBccEmails,
            isPrivateNote = isPrivateNote,
            showMoreOptions = showMoreOptions,
            showSingleAction = showSingleAction,
            description = description,
            descriptionHtml = descriptionHtml,
            hasQuotedText = hasQuotedText,
            quotedTextVisibility = quotedTextVisibility,
            quotedTextHtml = quotedTextHtml,
            attachmentText = attachmentText,
            attachmentsVisibility = attachmentsVisibility,
            recordingUrl = recordingUrl,
            hasRecording = hasRecording,
            actions = actions,
            attachments = attachments,
            isAutomatedNote = isAutomatedNote
        )
    }
}
