/*
 * Pairs a list of conversations with a separate count value.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.threads.model.Conversation

data class TicketConversations(
    val conversations: List<Conversation>,
    val count: Int
)
