/*
 * Pairs a Ticket list with a hasMore flag, both final; the constructor takes the flag first, and
 * isHasMore returns it.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Ticket;

import java.util.List;

public class TicketListResult {
    private final boolean hasMore;
    private final List<Ticket> tickets;

    public TicketListResult(boolean hasMore, List<Ticket> tickets) {
        this.hasMore = hasMore;
        this.tickets = tickets;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
