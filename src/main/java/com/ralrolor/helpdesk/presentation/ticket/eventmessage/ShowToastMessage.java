/*
 * Carries one int message id in a public final field, fixed at construction.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class ShowToastMessage
{
    public final int messageId;
    public ShowToastMessage(int messageId)
    {
        this.messageId = messageId;
    }
}
