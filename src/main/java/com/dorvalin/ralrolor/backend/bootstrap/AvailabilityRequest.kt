/*
 * Holds the availability flag sent, wrapped in TicketAssignmentRequest, to update an agent.
 */
package com.dorvalin.ralrolor.backend.bootstrap

data class AvailabilityRequest(
    val available: Boolean,
)
