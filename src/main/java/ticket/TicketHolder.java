/*
 * Holds one Ticket reference, fixed at construction and returned by getTicket.
 */
package ticket;

import com.dorvalin.ralrolor.backend.Ticket;

public class TicketHolder {
    private final Ticket ticket;

    public TicketHolder(Ticket ticket){
        this.ticket = ticket;
    }

    public Ticket getTicket(){
        return ticket;
    }
}
