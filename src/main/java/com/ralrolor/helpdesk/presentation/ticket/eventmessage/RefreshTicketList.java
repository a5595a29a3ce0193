/*
 * Stateless class; creating one needs no arguments and it holds nothing.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class RefreshTicketList {
}
