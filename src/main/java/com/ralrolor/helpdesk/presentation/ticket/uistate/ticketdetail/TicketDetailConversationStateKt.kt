/*
 * Offers a top-level entry point that runs a block on a fresh builder and returns the built state;
 * on the JVM it sits in class TicketDetailConversationStateKt.
 */
@file:JvmName("TicketDetailConversationStateKt")

package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

fun conversationstate(block: TicketDetailConversationStateBuilder.() -> Unit): TicketDetailConversationUIState {
    return TicketDetailConversationStateBuilder().apply(block).build()
}
