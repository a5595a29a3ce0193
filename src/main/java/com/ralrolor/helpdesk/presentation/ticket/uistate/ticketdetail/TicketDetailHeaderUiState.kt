package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent
import com.dorvalin.ralrolor.backend.bootstrap.model.Group
import com.dorvalin.ralrolor.backend.ticket.model.AssociationType
import com.dorvalin.ralrolor.backend.ticket.model.Priority
import com.dorvalin.ralrolor.backend.ticket.model.Status
import com.dorvalin.ralrolor.backend.ticket.model.Tag
import com.dorvalin.ralrolor.backend.ticket.model.TicketSource

data class TicketDetailHeaderUiState(
    val subject: String?,
    val requesterName: String?,
    val requesterId: String?,
    val isRequesterCustomer: Boolean,
    val mailInfo: String?,
    val agent: Agent,
    val group: Group,
    val priority: Priority,
    val source: TicketSource,
    val firstResponseDue: String?,
    val hasFirstResponseDue: Boolean,
    val status: Status,
    val slaStatus: String?,
    val hasSlaStatus: Boolean,
    val canAddtags: Boolean,
    val defaultTags: List<Tag>,
    val customTags: List<Tag>,
    val defaultTagsExist: Boolean,
    val customTagsExist: Boolean,
    val additionalCustomTagsCount: Int,
    val ticketType: AssociationType?,
    val isReadOnly: Boolean
) {
    
    /**
     * Prefers firstResponseDue whenever it is non-null and falls back to slaStatus otherwise, so
     * the result is null only when both are null. The choice rests on nullity alone, not on the
     * has* flags.
     */
    val dueBy: String?
        get() = if (firstResponseDue == null) {
            slaStatus
        } else {
            firstResponseDue
        }
    
    /**
     * Derived from the two flags, not from dueBy, so it can be true while dueBy is null, or false
     * while dueBy holds text.
     */
    val hasDueBy: Boolean
        get() = hasFirstResponseDue || hasSlaStatus
        
    /**
     * Any non-null ticketType shows, whatever its value.
     */
    val showTicketType: Boolean
        get() = ticketType != null
    
    /**
     * Creates a copy with updated agent information.
     *
     * @param agent New agent information
     * @return New header state with updated agent
     */
    fun createCopyWithUpdatedAgent(agent: Agent): TicketDetailHeaderUiState {
        return copy(agent = agent)
    }
    
    /**
     * Creates a copy with updated group information.
     *
     * @param group New group information
     * @return New header state with updated group
     */
    fun createCopyWithUpdatedGroup(group: Group): TicketDetailHeaderUiState {
        return copy(group = group)
    }
    
    /**
     * Creates a copy with updated status information.
     *
     * @param status New status information
     * @return New header state with updated status
     */
    fun createCopyWithUpdatedStatus(status: Status): TicketDetailHeaderUiState {
        return copy(status = status)
    }
    
    /**
     * Creates a copy with updated priority information.
     *
     * @param priority New priority information
     * @return New header state with updated priority
     */
    fun createCopyWithUpdatedPriority(priority: Priority): TicketDetailHeaderUiState {
        return copy(priority = priority)
    }
    
    /**
     * Creates a copy with updated tags.
     *
     * @param defaultTags New default tags
     * @param customTags New custom tags
     * @param defaultTagsExist Whether default tags exist
     * @param customTagsExist Whether custom tags exist
     * @param additionalCustomTagsCount Number of additional custom tags beyond the displayed ones
     * @return New header state with updated tags
     */
    fun createCopyWithTagsData(
        defaultTags: List<Tag>,
        customTags: List<Tag>,
        defaultTagsExist: Boolean,
        customTagsExist: Boolean,
        additionalCustomTagsCount: Int
    ): TicketDetailHeaderUiState {
        // All five tag fields are replaced together because the exist flags and the count are
        // stored, not derived from the lists; updating one alone would let them disagree. The copy
        // is shallow, so the new state shares these list instances.
        return copy(
            defaultTags = defaultTags,
            customTags = customTags,
            defaultTagsExist = defaultTagsExist,
            customTagsExist = customTagsExist,
            additionalCustomTagsCount = additionalCustomTagsCount
        )
    }
}
