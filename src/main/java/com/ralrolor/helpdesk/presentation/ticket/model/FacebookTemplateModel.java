/*
 * Snapshot of the inputs for a response template: sender and recipient chip states, an agent id,
 * the body text and the selectable statuses. The constructor copies each of the three lists into a
 * new ArrayList, so later changes to the caller's lists do not reach this object. The getters hand
 * out those internal copies directly, so edits made through them are shared by every reader.
 */
package com.ralrolor.helpdesk.presentation.ticket.model;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.dorvalin.ralrolor.backend.ticket.model.Status;

import java.util.ArrayList;
import java.util.List;

public class FacebookTemplateModel {
    private final List<ChipTextTokenUiState> fromEmailChipTextTokenUiStates;
    private final List<ChipTextTokenUiState> toEmailChipTextTokenUiStates;
    private final String agentId;
    private final String bodyContent;
    private final List<Status> statusList;

    public FacebookTemplateModel(List<ChipTextTokenUiState> fromEmailChipTextTokenUiStates, List<ChipTextTokenUiState> toEmailChipTextTokenUiStates, String agentId, String bodyContent, List<Status> statusList) {
        // The ArrayList copy constructor throws NullPointerException for a null list, so callers
        // must pass empty lists rather than null; agentId and bodyContent may be null.
        this.fromEmailChipTextTokenUiStates = new ArrayList<>(fromEmailChipTextTokenUiStates);
        this.toEmailChipTextTokenUiStates = new ArrayList<>(toEmailChipTextTokenUiStates);
        this.agentId = agentId;
        this.bodyContent = bodyContent;
        this.statusList = new ArrayList<>(statusList);
    }

    public List<ChipTextTokenUiState> getFromEmailChipTextTokenUiStates() {
        return fromEmailChipTextTokenUiStates;
    }

    public List<ChipTextTokenUiState> getToEmailChipTextTokenUiStates() {
        return toEmailChipTextTokenUiStates;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public List<Status> getStatusList() {
        return statusList;
    }
}
