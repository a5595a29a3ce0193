/*
 * Immutable event holding the language string to set for the agent.
 */
package com.ralrolor.helpdesk.ui.common.event

data class SetAgentLanguageEvent(val language: String)
