/*
 * Holds the single AttachmentViewModel for a click; the constructor sets it once, and
 * getAttachment returns it with no copy and no null check.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.common.attachment.model.AttachmentViewModel;

public class TicketAttachmentClicked
{
    private final AttachmentViewModel attachment;

    public TicketAttachmentClicked(AttachmentViewModel attachment) {
        this.attachment = attachment;
    }

    public AttachmentViewModel getAttachment() {
        return attachment;
    }
}
