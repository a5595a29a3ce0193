/*
 * Copies display fields from a Ticket once, at construction, into final public strings,
 * substituting "--" for a missing group or agent name.
 */
package app.settings;

import android.text.TextUtils;

import com.dorvalin.ralrolor.backend.Ticket;

public abstract class TicketSummary {

    public final String id;
    public final String subject;
    public final String groupName;
    public final String agentName;
    public final String createdAt;
    public final String slaStatus;

    public TicketSummary(Ticket ticket) {
        this.id = ticket.getId();
        this.subject = ticket.getSubject();
        // Example: a null group, or one whose name is empty, gives "--", while a group named
        // Billing gives Billing. The null check runs first, so getName is never called on null.
        this.groupName = ticket.getGroup() == null || TextUtils.isEmpty(ticket.getGroup().getName()) ? "--" : ticket.getGroup().getName();
        this.agentName = ticket.getAgent() == null || TextUtils.isEmpty(ticket.getAgent().getName()) ? "--" : ticket.getAgent().getName();
        this.createdAt = ticket.getCreatedAt();
        this.slaStatus = ticket.getSlaStatus();
    }
}
