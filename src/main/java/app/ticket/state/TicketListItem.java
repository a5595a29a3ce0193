/*
 * Holds a list of Tickets in a final field, returned unchanged by getTickets.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Ticket;

import java.util.List;

public class TicketListItem {
    private final List<Ticket> tickets;

    public TicketListItem(String title, List<Ticket> tickets) {
        this.tickets = tickets;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }
}
