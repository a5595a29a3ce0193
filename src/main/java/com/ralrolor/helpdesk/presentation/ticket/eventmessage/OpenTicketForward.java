/*
 * Carries no data, so the type alone is the whole message.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class OpenTicketForward {
}
