/*
 * Snapshot of a forward form's starting values: four chip-state lists for the from, to, cc and bcc
 * addresses, the body text and the attachments. The constructor copies each list into a fresh
 * ArrayList, so later edits to the caller's lists do not reach this object; the body string is
 * kept as is. The getters return the internal copies without wrapping, so a reader that adds or
 * removes chips changes what every other reader of this instance sees.
 */
package com.ralrolor.helpdesk.presentation.ticket.model;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.dorvalin.ralrolor.backend.ticket.model.Attachment;

import java.util.ArrayList;
import java.util.List;

public class ForwardTemplateModel {

    private final List<ChipTextTokenUiState> fromEmailChipTextTokenUiStates;
    private final List<ChipTextTokenUiState> toEmailChipTextTokenUiStates;
    private final List<ChipTextTokenUiState> ccEmailChipTextTokenUiStates;
    private final List<ChipTextTokenUiState> bccEmailChipTextTokenUiStates;
    private final String bodyContent;
    private final List<Attachment> attachments;

    public ForwardTemplateModel(List<ChipTextTokenUiState> fromEmailChipTextTokenUiStates,
                                List<ChipTextTokenUiState> toEmailChipTextTokenUiStates,
                                List<ChipTextTokenUiState> ccEmailChipTextTokenUiStates,
                                List<ChipTextTokenUiState> bccEmailChipTextTokenUiStates,
                                String bodyContent,
                                List<Attachment> attachments) {
        // A null list argument makes the ArrayList copy constructor throw NullPointerException, so
        // all five lists must be non-null, though they may be empty; bodyContent alone may be
        // null.
        this.fromEmailChipTextTokenUiStates = new ArrayList<>(fromEmailChipTextTokenUiStates);
        this.toEmailChipTextTokenUiStates = new ArrayList<>(toEmailChipTextTokenUiStates);
        this.ccEmailChipTextTokenUiStates = new ArrayList<>(ccEmailChipTextTokenUiStates);
        this.bccEmailChipTextTokenUiStates = new ArrayList<>(bccEmailChipTextTokenUiStates);
        this.bodyContent = bodyContent;
        this.attachments = new ArrayList<>(attachments);
    }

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

    public List<Attachment> getAttachments() {
        return attachments;
    }
}
