/*
 * Immutable message carrying a single int status, set once at construction and read back through
 * its getter.
 */
package com.ralrolor.helpdesk.ui.ticket.event;

public class CloseTicketEdit {
    private final int isTicketEditSuccess;

    public CloseTicketEdit(int isTicketEditSuccess) {
        this.isTicketEditSuccess = isTicketEditSuccess;
    }

    public int getIsTicketEditSuccess() {
        return isTicketEditSuccess;
    }
}
