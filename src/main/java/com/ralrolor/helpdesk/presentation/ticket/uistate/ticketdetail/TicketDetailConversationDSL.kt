/*
 * Marker annotation for conversation state and builder classes, kept at runtime so reflection can
 * read it.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

@Retention(AnnotationRetention.RUNTIME)
annotation class TicketDetailConversationDSL
