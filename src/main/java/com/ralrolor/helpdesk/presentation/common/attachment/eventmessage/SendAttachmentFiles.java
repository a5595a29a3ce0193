/*
 * Event posted on the event bus by the attachment view model, carrying the files to send; the list
 * is stored as given.
 */
package com.ralrolor.helpdesk.presentation.common.attachment.eventmessage;

import com.ralrolor.helpdesk.presentation.common.attachment.model.AttachmentFile;

import java.util.List;

public class SendAttachmentFiles {
    private final List<AttachmentFile> attachmentFileDetails;

    public SendAttachmentFiles(List<AttachmentFile> attachmentFileDetails) {
        this.attachmentFileDetails = attachmentFileDetails;
    }


    public List<AttachmentFile> getAttachmentFileDetails() {
        return attachmentFileDetails;
    }
}
