/*
 * Bundles a DeepLinkAction with its arguments; every field except action and agentType has a
 * default, so callers set only what an action uses.
 */
package com.ralrolor.helpdesk.presentation.deeplink

import com.ralrolor.helpdesk.presentation.common.AgentType

data class DeepLinkModel(
        val action: DeepLinkAction,
        val parameter: String = "",
        val searchTerm: String = "",
        val searchSortBy: String = "",
        val isContactSelectionFlow: Boolean = false,
        val agentType: AgentType,
        val phoneNumber: String = "",
        val additionalPhoneNumber: String = ""
)
