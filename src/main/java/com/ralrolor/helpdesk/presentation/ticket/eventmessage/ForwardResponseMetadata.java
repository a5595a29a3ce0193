/*
 * Immutable public fields pair a ticket id with a subject string, both stored exactly as passed.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class ForwardResponseMetadata {

    public final String ticketId;
    public final String subject;

    public ForwardResponseMetadata(String ticketId, String subject) {
        this.ticketId = ticketId;
        this.subject = subject;
    }
}
