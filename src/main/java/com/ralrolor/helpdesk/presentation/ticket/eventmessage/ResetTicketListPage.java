package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class ResetTicketListPage {
}
