/*
 * Holds a ticket's child ticket sections and whether to offer adding one; defaults are empty and
 * false.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.dorvalin.ralrolor.backend.ChildTicketsSection

data class ChildTicketData(
        val childTicketList : List<ChildTicketsSection> = listOf(),
        val shouldShowAddTicketOption : Boolean = false
)
