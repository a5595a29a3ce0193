/*
 * Snapshot of a reply form's starting values: the from, to, cc and bcc chip-state lists, the body
 * text, the status options and the attachments. It is built once and read only through getters,
 * since every field is final and there are no setters. The constructor copies each of the six
 * lists into its own ArrayList, so edits the caller makes to its lists afterwards are not seen
 * here.
 */
package com.ralrolor.helpdesk.presentation.ticket.model;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.dorvalin.ralrolor.backend.ticket.model.Attachment;
import com.dorvalin.ralrolor.backend.ticket.model.Status;

import java.util.ArrayList;
import java.util.List;

public class ReplyTemplateModel {

    private final List<ChipTextTokenUiState> fromEmailChipTextTokenUiStates;
    private final List<ChipTextTokenUiState> toEmailChipTextTokenUiStates;
    private final List<ChipTextTokenUiState> ccEmailChipTextTokenUiStates;
    private final List<ChipTextTokenUiState> bccEmailChipTextTokenUiStates;
    private final String bodyContent;
    private final List<Status> statusList;
    private final List<Attachment> attachments;

    public ReplyTemplateModel(List<ChipTextTokenUiState> fromEmailChipTextTokenUiStates,
                              List<ChipTextTokenUiState> toEmailChipTextTokenUiStates,
                              List<ChipTextTokenUiState> ccEmailChipTextTokenUiStates,
                              List<ChipTextTokenUiState> bccEmailChipTextTokenUiStates,
                              String bodyContent,
                              List<Status> statusList,
                              List<Attachment> attachments) {
        // The ArrayList copy constructor throws NullPointerException on null, so all six list
        // arguments must be non-null. Pass an empty list for a missing address group, for example
        // when there are no cc recipients; only bodyContent may be null.
        this.fromEmailChipTextTokenUiStates = new ArrayList<>(fromEmailChipTextTokenUiStates);
        this.toEmailChipTextTokenUiStates = new ArrayList<>(toEmailChipTextTokenUiStates);
        this.ccEmailChipTextTokenUiStates = new ArrayList<>(ccEmailChipTextTokenUiStates);
        this.bccEmailChipTextTokenUiStates = new ArrayList<>(bccEmailChipTextTokenUiStates);
        this.bodyContent = bodyContent;
        this.statusList = new ArrayList<>(statusList);
        this.attachments = new ArrayList<>(attachments);
    }

    /**
     * Getters return the internal copies themselves, so a caller that mutates a returned list
     * changes this template for every later reader.
     */
    public List<ChipTextTokenUiState> getFromEmailChipTextTokenUiStates() {
        return fromEmailChipTextTokenUiStates;
    }

    public List<ChipTextTokenUiState> getToEmailChipTextTokenUiStates() {
        return toEmailChipTextTokenUiStates;
    }

    public List<ChipTextTokenUiState> getCcEmailChipTextTokenUiStates() {
        return ccEmailChipTextTokenUiStates;
    }

    public List<ChipTextTokenUiState> getBccEmailChipTextTokenUiStates() {
        return bccEmailChipTextTokenUiStates;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public List<Status> getStatusList() {
        return statusList;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }
}
