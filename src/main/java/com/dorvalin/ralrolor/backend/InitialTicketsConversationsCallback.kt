/*
 * Converts decoded ticket conversations to the model type and stores them for
 * InitialTicketsConversationsBlock to read; null input stores null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class InitialTicketsConversationsCallback(
    private val response: Ref.ObjectRef<TicketConversations?>
) : (com.dorvalin.ralrolor.backend.ticket.model.TicketConversations?) -> Unit {
    override fun invoke(conversations: com.dorvalin.ralrolor.backend.ticket.model.TicketConversations?) {
        response.element = conversations?.toModel()
    }
}
