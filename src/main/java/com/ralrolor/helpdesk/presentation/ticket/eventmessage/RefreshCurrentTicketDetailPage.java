/*
 * Has no fields, so every instance carries exactly the same information.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class RefreshCurrentTicketDetailPage {
}
