/*
 * Gathers the fields of a TicketDetailConversationUIState as mutable properties with defaults, so
 * callers inside the ticketDetailUiState lambda set only what differs. CC/BCC and avatar values
 * come from nested builder lambdas. build() snapshots the current properties, so reassigning a
 * property afterwards does not change a state that was already built.
 */
package app.ticketdetail

import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.MailInfoState
import com.dorvalin.ralrolor.backend.TicketSource
import com.dorvalin.threads.attachment.Attachment
import com.dorvalin.threads.model.Action
import com.dorvalin.threads.model.ConversationStatus
import com.dorvalin.threads.model.ConversationType
import com.dorvalin.threads.model.ThreadItem

class TicketDetailUiStateBuilder {

    var isAgentAssigned = false
    var isAutoRefreshed = false
    var ticketSource: TicketSource? = null

    /**
     * These stay null unless the matching configure function is called, and build() passes null
     * through unchanged.
     */
    var ccBccEmails: CcBccEmails? = null
    var avatarImage: Image? = null

    var isTicketLoading = false
    var isTicketOverdue = false
    var isMultiSelect = false
    var isTicketArchived = false
    var isTicketStarred = false
    var isReplyEnabled = false
    var isForwardEnabled = false
    var isNoteEnabled = false
    var isAttachmentsVisible = false
    var isHelpdeskVisible = false
    var isRestricted = false

    var ticketSubject = ""
    var requesterName = ""
    var conversationStatus = ConversationStatus.UNKNOWN_CONV_STATUS
    var conversationType = ConversationType.AGENT_REPLY
    var draftReply: String? = ""
    var ticketGroup = ""
    var mailInfoState = MailInfoState.NO_MAIL_INFO
    var ticketNote = ""
    var ticketTitle: String? = ""
    var ticketSummary: String? = ""
    var agentName = ""
    var ticketWebUrl: String? = ""
    var threadTitle = ""

    /**
     * Each builder gets its own empty ArrayList, and assigning a property replaces the list
     * instead of adding to it.
     */
    var threadItems: List<ThreadItem> = ArrayList()
    var nextPageToken = ""

    var tags: List<String> = ArrayList()

    var actions: List<Action> = ArrayList()
    var attachments: List<Attachment> = ArrayList()

    /**
     * Starts from a new CcBccEmailsBuilder on every call, so a second call discards the first
     * call's fields instead of merging with them.
     */
    fun configureCcBccEmails(configure: CcBccEmailsBuilder.() -> Unit) {
        val builder = CcBccEmailsBuilder()
        builder.configure()
        ccBccEmails = builder.build()
    }

    fun configureAvatarImage(configure: AvatarImageBuilder.() -> Unit) {
        val builder = AvatarImageBuilder()
        builder.configure()
        avatarImage = builder.build()
    }

    /**
     * Arguments are positional, so their order must match the TicketDetailConversationUIState
     * constructor; swapping same-typed ones such as isReplyEnabled and isForwardEnabled would
     * still compile.
     */
    fun build() = TicketDetailConversationUIState(
        ticketSubject,
        requesterName,
        conversationStatus,
        conversationType,
        avatarImage,
        draftReply,
        isTicketLoading,
        ticketSource,
        ticketGroup,
        isTicketOverdue,
        isMultiSelect,
        mailInfoState,
        isTicketArchived,
        tags,
        isTicketStarred,
        ticketNote,
        ccBccEmails,
        isReplyEnabled,
        isForwardEnabled,
        isNoteEnabled,
        ticketTitle,
        ticketSummary,
        isAttachmentsVisible,
        isHelpdeskVisible,
        agentName,
        threadTitle,
        isAgentAssigned,
        ticketWebUrl,
        isRestricted,
        actions,
        attachments,
        isAutoRefreshed,
        threadItems,
        nextPageToken
    )
}
