/*
 * Carries the flags that say which ticket actions an agent may perform.
 */
package app.ticketdetail

class AgentActionPermissions(
    agentAvatar: String,
    extra: String?,
    val canReply: Boolean,
    val canAddNote: Boolean,
    val canAssign: Boolean,
    val canClose: Boolean,
    val canDelete: Boolean
)
