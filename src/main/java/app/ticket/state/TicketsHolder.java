/*
 * Carries a Ticket list, stored by reference, in a public final field.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Ticket;

import java.util.List;

public class TicketsHolder {
    public final List<Ticket> tickets;

    public TicketsHolder(List<Ticket> tickets) {
        this.tickets = tickets;
    }
}
