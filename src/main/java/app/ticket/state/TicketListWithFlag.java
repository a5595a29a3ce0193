/*
 * Pairs a Ticket list with an enabled flag, both as public final fields set at construction.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Ticket;

import java.util.List;

public class TicketListWithFlag {
    public final List<Ticket> tickets;
    public final boolean enabled;

    public TicketListWithFlag(List<Ticket> tickets, boolean enabled) {
        this.tickets = tickets;
        this.enabled = enabled;
    }
}
