package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel.TicketRequest
import com.dorvalin.ralrolor.backend.TicketConversations
import com.dorvalin.threads.model.Conversation

/**
 * Falls back to a new empty Conversation when the list is empty, so callers never get null.
 */
internal fun getFirstConversation(conversations: TicketConversations): Conversation {
    return conversations.conversations.firstOrNull() ?: Conversation()
}

/**
 * Maps the ticket requests to their ticket IDs, skipping requests without one
 */
internal fun List<TicketRequest>.extractRequestIds(): List<String> {
    // Order is kept; the result can be shorter than the input.
    return this.mapNotNull { it.ticketId }
}
