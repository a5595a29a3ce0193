/*
 * Wraps one share URL string, set once in the constructor and returned unchanged by getShareUrl; a
 * null value is stored as is.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class ShowTicketShareApplicatonChooser
{
    private final String shareUrl;
    public ShowTicketShareApplicatonChooser(String shareUrl)
    {
        this.shareUrl = shareUrl;
    }

    public String getShareUrl()
    {
        return shareUrl;
    }
}
