/*
 * Event message that carries one of the bulk ticket operations together with the list items it
 * applies to. The constructor fixes both values, and the getters hand back the same references,
 * including the list.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;

import java.util.List;

public class OperateTicketsInBulk {

	private TicketBulkOperation operation;

	private List<TicketListItemUiState> tickets;

	public enum TicketBulkOperation {
		ASSIGN, CLOSE, SPAM, DELETE, UN_SPAM, RESTORE, SCENARIO, MERGE, DELETE_FOREVER;
	}

	public OperateTicketsInBulk(TicketBulkOperation operation, List<TicketListItemUiState> tickets) {
		this.operation = operation;
		this.tickets = tickets;
	}

	public TicketBulkOperation getOperation() {
		return operation;
	}

	public List<TicketListItemUiState> getTickets() {
		return tickets;
	}
}
