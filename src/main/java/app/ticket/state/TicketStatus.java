/*
 * Pairs a Ticket with a Status; both are final, the ticket comes first in the constructor, and
 * each has a getter.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.Ticket;

public class TicketStatus {
    private final Ticket ticket;

    private final Status status;

    public TicketStatus(Ticket ticket, Status status) {
        this.ticket = ticket;
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public Ticket getTicket() {
        return ticket;
    }
}
