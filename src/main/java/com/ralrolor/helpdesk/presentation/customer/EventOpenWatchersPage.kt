/*
 * Carries a ticket id and read-only flag as one data value.
 */
package com.ralrolor.helpdesk.presentation.customer

data class EventOpenWatchersPage(val ticketId: String, val isReadOnly: Boolean)
