/*
 * Groups the cc, bcc and attachment id lists for a draft request in public, non-final fields, so
 * holders can read or replace any of them directly; the lists are stored uncopied.
 */
package com.ralrolor.helpdesk.presentation.ticket.model;

import java.util.List;

public class DraftReqParamsModel {

    public List<String> ccEmails;
    public List<String> bccEmails;
    public List<Long> attachmentIds;

    public DraftReqParamsModel(List<String> ccEmails, List<String> bccEmails, List<Long> attachmentIds) {
        this.ccEmails = ccEmails;
        this.bccEmails = bccEmails;
        this.attachmentIds = attachmentIds;
    }
}
