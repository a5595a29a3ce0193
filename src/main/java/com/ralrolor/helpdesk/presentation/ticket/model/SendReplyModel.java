/*
 * Holds the cc, bcc and attachment id lists for sending a reply. The constructor copies all three,
 * so a null argument throws NullPointerException and the caller's later edits are not seen. The
 * getters expose the copies directly.
 */
package com.ralrolor.helpdesk.presentation.ticket.model;

import java.util.ArrayList;
import java.util.List;

public class SendReplyModel {
    private final List<String> ccEmails;
    private final List<String> bccEmails;
    private final List<Long> attachmentIds;

    public SendReplyModel(List<String> ccEmails, List<String> bccEmails, List<Long> attachmentIds) {
        this.ccEmails = new ArrayList<>(ccEmails);
        this.bccEmails = new ArrayList<>(bccEmails);
        this.attachmentIds = new ArrayList<>(attachmentIds);
    }

    public List<String> getCcEmails() {
        return ccEmails;
    }

    public List<String> getBccEmails() {
        return bccEmails;
    }

    public List<Long> getAttachmentIds() {
        return attachmentIds;
    }
}
