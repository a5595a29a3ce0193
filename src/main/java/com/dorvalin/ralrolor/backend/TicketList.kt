/*
 * Holds tickets, a next-set flag and action lists; with no arguments every list is empty and every
 * flag false.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.threads.model.Action

data class TicketList(
  val ticketList: List<Ticket> = ArrayList(),
  val hasNextSetOfTickets: Boolean = false,
  val eligibleActions: List<Action> = ArrayList(),
  val isEmpty: Boolean = false,
  val canShowPropertyActions: Boolean = false,
  val abilities: List<Action> = ArrayList()
)
