/*
 * Holds a single int, named message, in a public final field.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class ShowIndeterminateProgress {
    public final int message;

    public ShowIndeterminateProgress(int message) {
        this.message = message;
    }
}
