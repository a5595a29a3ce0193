/*
 * Carries a ticket id, agent timezone string and read-only flag together.
 */
package com.ralrolor.helpdesk.presentation.customer

data class EventHandleAddTime(val ticketId: String, val agentTimezone: String, val isReadOnly: Boolean)
