/*
 * Pairs a Ticket with a Priority; both are final, the ticket is passed first, and each is read
 * through its own getter.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Priority;
import com.dorvalin.ralrolor.backend.Ticket;

public class TicketPriority {
    private final Ticket ticket;

    private final Priority priority;

    public TicketPriority(Ticket ticket, Priority priority) {
        this.ticket = ticket;
        this.priority = priority;
    }

    public Priority getPriority() {
        return priority;
    }

    public Ticket getTicket() {
        return ticket;
    }
}
