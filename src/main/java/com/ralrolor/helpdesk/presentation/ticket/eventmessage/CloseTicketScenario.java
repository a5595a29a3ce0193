/*
 * Carries nothing beyond its type, since the class declares no members.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class CloseTicketScenario {

}
