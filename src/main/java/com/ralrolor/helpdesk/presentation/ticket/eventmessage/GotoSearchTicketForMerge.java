/*
 * Holds a list of id strings set in the constructor and exposed only through a getter, with no
 * setter.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import java.util.List;

public class GotoSearchTicketForMerge {
    private List<String> ids;

    public GotoSearchTicketForMerge(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getIds() {
        return ids;
    }
}
