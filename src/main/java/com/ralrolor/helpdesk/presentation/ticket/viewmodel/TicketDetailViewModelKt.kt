/*
 * Helpers for finding tickets and ticket requests by id, converting between id lists and
 * TicketRequest lists, and picking a thread's conversation.
 */
@file:JvmName("TicketDetailViewModelKt")

package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel.TicketRequest
import com.dorvalin.ralrolor.backend.ticket.model.Conversation
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import com.dorvalin.ralrolor.backend.ticket.model.TicketConversations

/**
 * Returns -1 when no ticket matches, because indexOf(null) then finds nothing. With duplicate ids,
 * the first match wins.
 */
fun List<Ticket>.indexOf(ticketId: String): Int =
    indexOf(this.firstOrNull { it.id == ticketId })

fun MutableList<TicketRequest>.removeTicket(ticketId: String) {
    removeAll { it.ticketId == ticketId }
}

fun List<String>.toTicketRequests(): List<TicketRequest> =
    map { TicketRequest.TicketFromId(it) }

/**
 * Requests with a null ticketId are dropped, so the result can be shorter than the input.
 */
fun List<TicketRequest>.toTicketIds(): List<String> = mapNotNull { it.ticketId }

fun List<TicketRequest>.positionOf(ticketId: String): Int = indexOfFirst { it.ticketId == ticketId }

/**
 * A null or empty conversation list yields a placeholder conversation with a null id instead of
 * failing.
 */
internal val TicketConversations.lastConversation: Conversation
    get() = conversations?.firstOrNull() ?: Conversation.Builder().id(null).build()
