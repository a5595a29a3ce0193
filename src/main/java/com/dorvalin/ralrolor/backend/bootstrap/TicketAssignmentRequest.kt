/*
 * Gson writes the nested availability request under the key ticket_assignment.
 */
package com.dorvalin.ralrolor.backend.bootstrap

import com.google.gson.annotations.SerializedName

data class TicketAssignmentRequest(
    @SerializedName("ticket_assignment") val ticketAssignment: AvailabilityRequest
)
