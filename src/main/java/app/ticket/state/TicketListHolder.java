/*
 * Carries a Ticket list, kept by reference, in a public final field.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Ticket;

import java.util.List;

public class TicketListHolder {
    public final List<Ticket> tickets;

    public TicketListHolder(List<Ticket> tickets) {
        this.tickets = tickets;
    }
}
