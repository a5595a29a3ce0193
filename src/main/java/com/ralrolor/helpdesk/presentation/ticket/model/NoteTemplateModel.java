/*
 * Snapshot of a note form's starting values: recipient chip states, status options, body text and
 * attachments. The constructor copies the three lists, so none of them may be null. The getters
 * return those copies directly.
 */
package com.ralrolor.helpdesk.presentation.ticket.model;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.dorvalin.ralrolor.backend.ticket.model.Attachment;
import com.dorvalin.ralrolor.backend.ticket.model.Status;

import java.util.ArrayList;
import java.util.List;

public class NoteTemplateModel {

    private final List<ChipTextTokenUiState> toEmails;
    private final List<Status> statusList;
    private final String bodyContent;
    private final List<Attachment> attachments;

    public NoteTemplateModel(List<ChipTextTokenUiState> toEmails, List<Status> statusList, String bodyContent,
                             List<Attachment> attachments) {
        this.toEmails = new ArrayList<>(toEmails);
        this.statusList = new ArrayList<>(statusList);
        this.bodyContent = bodyContent;
        this.attachments = new ArrayList<>(attachments);
    }

    /**
     * Returns the toEmails list under a different accessor name; callers read the recipient chips
     * through this method.
     */
    public List<ChipTextTokenUiState> getToEmailUserItemViewModels() {
        return toEmails;
    }

    public List<Status> getStatusList() {
        return statusList;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    /**
     * Prints the recipients, the statuses and the quoted body, e.g. NoteTemplateModel{toEmails=[],
     * statusList=[], bodyContent='hi'}.
     */
    @Override
    public String toString() {
        return "NoteTemplateModel{" +
                "toEmails=" + toEmails +
                ", statusList=" + statusList +
                ", bodyContent='" + bodyContent + '\'' +
                '}';
    }
}
