/*
 * Carries a single requester id in a public final field, stored unchecked.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class GoToCustomerPage {
    public final String requesterId;

    public GoToCustomerPage(String requesterId) {
        this.requesterId = requesterId;
    }
}
