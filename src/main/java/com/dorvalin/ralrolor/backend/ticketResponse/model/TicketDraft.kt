/*
 * Wraps a DraftData under a data key, matching a nested response.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model

data class TicketDraft(
    val data: DraftData
)
