/*
 * Carries an int position and its tag strings in public final fields; the tag list is the caller's
 * reference, not a copy.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import java.util.List;

public class UpdateTicketDetailTags
{
    public final int position;
    public final List<String> tags;

    public UpdateTicketDetailTags(int position, List<String> tags)
    {
        this.position = position;
        this.tags = tags;
    }
}
