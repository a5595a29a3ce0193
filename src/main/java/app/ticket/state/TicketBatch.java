/*
 * Pairs an int count with a Ticket list; count is stored as given and isn't derived from the
 * list's size.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Ticket;

import java.util.List;

public class TicketBatch {
    private final int count;

    private final List<Ticket> tickets;

    public TicketBatch(int count, List<Ticket> tickets) {
        this.count = count;
        this.tickets = tickets;
    }

    public int getCount() {
        return count;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }
}
