/*
 * Holds the recipient lists and attachment ids for a reply-to-forward request. The constructor
 * copies all four lists into new ArrayLists, so each argument must be non-null, and the caller's
 * later edits do not leak in.
 */
package com.ralrolor.helpdesk.presentation.ticket.model;

import java.util.ArrayList;
import java.util.List;

public class ReplyToForwardReqParamsModel {

    private final List<String> ccEmails;
    private final List<String> bccEmails;
    private final List<String> toEmails;
    private final List<Long> attachmentIds;

    public ReplyToForwardReqParamsModel(List<String> ccEmails, List<String> bccEmails, List<String> toEmails,
                                        List<Long> attachmentIds) {
        this.ccEmails = new ArrayList<>(ccEmails);
        this.bccEmails = new ArrayList<>(bccEmails);
        this.toEmails = new ArrayList<>(toEmails);
        this.attachmentIds = new ArrayList<>(attachmentIds);
    }

    public List<String> getCcEmails() {
        return ccEmails;
    }

    public List<String> getBccEmails() {
        return bccEmails;
    }

    public List<String> getToEmails() {
        return toEmails;
    }

    public List<Long> getAttachmentIds() {
        return attachmentIds;
    }

    /**
     * Builds a summary of the cc, bcc and to lists from each list's own toString, e.g.
     * ccEmails=[a], bccEmails=[], toEmails=[b].
     */
    @Override
    public String toString() {
        return "ReplyToForwardReqParamsModel{" +
                ", ccEmails=" + ccEmails +
                ", bccEmails=" + bccEmails +
                ", toEmails=" + toEmails   +
                '}';
    }
}
