/*
 * Same shape as ShowIndeterminateProgress: one public final int named message.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class ShowProgressMessage {
    public final int message;

    public ShowProgressMessage(int message) {
        this.message = message;
    }
}
