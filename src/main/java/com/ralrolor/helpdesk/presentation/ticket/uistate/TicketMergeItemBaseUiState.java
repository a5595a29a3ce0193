/*
 * Copies a Ticket into the final strings a merge list row shows.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import android.text.TextUtils;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

public abstract class TicketMergeItemBaseUiState {

    public final String id;
    public final String title;
    public final String group;
    public final String agent;
    public final String created;
    public final String overDue;

    public TicketMergeItemBaseUiState(Ticket ticket) {
        id = ticket.id;
        title = ticket.subject;
        // TextUtils.isEmpty is true for both null and empty names, so a missing group or agent
        // object or a blank name becomes "--"; the other fields are copied as they are and may be
        // null.
        group = (ticket.group != null && !TextUtils.isEmpty(ticket.group.name)) ? ticket.group.name : "--";
        agent = (ticket.agent != null && !TextUtils.isEmpty(ticket.agent.name)) ? ticket.agent.name : "--";
        created = ticket.created_at;
        overDue = ticket.sla_status;
    }
}
