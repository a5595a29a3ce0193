/*
 * Holds the display data for a ticket detail header. The with* methods return updated copies, and
 * withTags keeps the tag-existence flags and overflow count in step with the tag lists. The can*
 * methods derive permissions from isReadOnly together with eligibleActions. The var
 * isFirstConversationHasCustomerReply is carried into every copy unless it is set again.
 */
package app.ticketdetail

import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.AssociationType
import com.dorvalin.ralrolor.backend.Group
import com.dorvalin.ralrolor.backend.Priority
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.Tag
import com.dorvalin.ralrolor.backend.TicketSource
import com.dorvalin.threads.model.Action

data class TicketDetailHeaderUiState(
    val subject: String?,
    val requesterName: String?,
    val requesterId: String?,
    val isContactEnable: Boolean,
    val agent: Agent,
    val group: Group,
    val priority: Priority?,
    val source: TicketSource,
    val firstResponseDue: String?,
    val hasFirstResponseDue: Boolean,
    val status: Status?,
    val slaStatus: String?,
    val hasSlaStatus: Boolean,
    val canAddtags: Boolean,
    val defaultTags: List<Tag>,
    val customTags: List<Tag>,
    val defaultTagsExist: Boolean,
    val customTagsExist: Boolean,
    val additionalCustomTagsCount: Int,
    val ticketType: AssociationType?,
    val isReadOnly: Boolean,
    val eligibleActions: List<Action>,
    val type: String,
    val isWhatsAppReplyBannerShown: Boolean,
    var isFirstConversationHasCustomerReply: Boolean = true
) {
    /**
     * Recomputes both exist flags and the overflow count from the lists passed in, so they cannot
     * drift from the lists. For example, three custom tags give customTagsExist true and
     * additionalCustomTagsCount 2, while an empty list gives false and 0.
     */
    fun withTags(defaultTags: List<Tag>, customTags: List<Tag>): TicketDetailHeaderUiState {
        return copy(
            defaultTags = defaultTags,
            customTags = customTags,
            defaultTagsExist = defaultTags.isNotEmpty(),
            customTagsExist = customTags.isNotEmpty(),
            // the first custom tag is shown, the rest are counted
            additionalCustomTagsCount = if (customTags.size > 1) customTags.size - 1 else 0
        )
    }

    fun withPriority(priority: Priority?): TicketDetailHeaderUiState {
        return copy(priority = priority)
    }

    fun withStatus(status: Status?): TicketDetailHeaderUiState {
        return copy(status = status)
    }

    /**
     * True only when the ticket is not read-only and ADD_TAGS is in eligibleActions; a read-only
     * ticket is denied even when the action is listed.
     */
    fun canAddTags(): Boolean {
        return !isReadOnly && eligibleActions.contains(Action.ADD_TAGS)
    }

    fun canEditProperties(): Boolean {
        return !isReadOnly && eligibleActions.contains(Action.EDIT_PROPERTIES)
    }

    /**
     * Uses the same EDIT_PROPERTIES check as canEditProperties.
     */
    fun canEditTicketProperties(): Boolean {
        return !isReadOnly && eligibleActions.contains(Action.EDIT_PROPERTIES)
    }

    fun canEditConversationProperties(): Boolean {
        return !isReadOnly && eligibleActions.contains(Action.EDIT_PROPERTIES)
    }
}
