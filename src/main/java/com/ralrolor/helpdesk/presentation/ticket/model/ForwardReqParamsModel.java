/*
 * Holds the recipient email lists and attachment ids for a forward request. The constructor copies
 * the cc, bcc and to lists, so each of them must be non-null. attachmentIds keeps the caller's own
 * list reference and may be null.
 */
package com.ralrolor.helpdesk.presentation.ticket.model;

import java.util.ArrayList;
import java.util.List;

public class ForwardReqParamsModel {

    private final List<String> ccEmails;
    private final List<String> bccEmails;
    private final List<String> toEmails;
    private final List<Long> attachmentIds;

    public ForwardReqParamsModel(List<String> ccEmails, List<String> bccEmails, List<String> toEmails, List<Long> attachmentIds) {
        this.ccEmails = new ArrayList<>(ccEmails);
        this.bccEmails = new ArrayList<>(bccEmails);
        this.toEmails = new ArrayList<>(toEmails);
        this.attachmentIds = attachmentIds;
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
     * Renders each list through its own toString, e.g. ForwardReqParamsModel{ccEmails=[a],
     * bccEmails=[], toEmails=[b], attachmentIds=[7]}.
     */
    @Override
    public String toString() {
        return "ForwardReqParamsModel{" +
                "ccEmails=" + ccEmails +
                ", bccEmails=" + bccEmails +
                ", toEmails=" + toEmails +
                ", attachmentIds=" + attachmentIds +
                '}';
    }
}
