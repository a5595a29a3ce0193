/*
 * Pairs one Ticket with a Ticket list, both public final fields set at construction.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Ticket;

import java.util.List;

public class TicketWithList {
    public final Ticket ticket;
    public final List<Ticket> tickets;

    public TicketWithList(Ticket ticket, List<Ticket> tickets) {
        this.ticket = ticket;
        this.tickets = tickets;
    }
}
