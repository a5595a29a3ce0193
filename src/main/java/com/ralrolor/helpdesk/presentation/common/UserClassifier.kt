/*
 * Two string key constants for field and support agents.
 */
package com.ralrolor.helpdesk.presentation.common

const val FIELD_AGENT_KEY = "field_agent"
const val SUPPORT_AGENT_KEY = "support_agent"
