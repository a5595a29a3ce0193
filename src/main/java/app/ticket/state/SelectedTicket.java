/*
 * Carries one Ticket in a public final field, fixed at construction.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Ticket;

public class SelectedTicket {
    public final Ticket ticket;

    public SelectedTicket(Ticket ticket) {
        this.ticket = ticket;
    }
}
