/*
 * Converts decoded ticket conversations to their domain model and writes them into the shared Ref
 * holder, writing null for null input.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class RemainingTicketConversationsCallback(private val response: Ref.ObjectRef<TicketConversations>) :
    (com.dorvalin.ralrolor.backend.ticket.model.TicketConversations?) -> Unit {
    override fun invoke(conversations: com.dorvalin.ralrolor.backend.ticket.model.TicketConversations?) {
        response.element = conversations?.toModel()
    }
}
