package com.ralrolor.helpdesk.presentation.common

/**
 * Different agent roles
 */
enum class AgentType {
    /**
     * Declaration order fixes each constant's ordinal and values() order.
     */
    FIELD_AGENT,
    SUPPORT_AGENT,
    COLLABORATOR
}
