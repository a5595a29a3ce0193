/*
 * Groups a Ticket with a Group and an Agent; the constructor takes them in that order, each is
 * stored in a final field, and each is returned by its own getter.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.Group;
import com.dorvalin.ralrolor.backend.Ticket;

public class TicketAssignment {
    private final Ticket ticket;
    private final Group group;
    private final Agent agent;

    public TicketAssignment(Ticket ticket, Group group, Agent agent) {
        this.ticket = ticket;
        this.group = group;
        this.agent = agent;
    }

    public Agent getAgent() {
        return agent;
    }

    public Group getGroup() {
        return group;
    }

    public Ticket getTicket() {
        return ticket;
    }
}
