/*
 * Carries one Ticket in a public final field, set at construction.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Ticket;

public class TicketHolder {
    public final Ticket ticket;

    public TicketHolder(Ticket ticket) {
        this.ticket = ticket;
    }
}
