/*
 * Immutable bundle of two ChipTextTokenUiState lists (from and to), an agent id, body text and a
 * list of Status options, all set once in the constructor and each read through a getter. The
 * ArrayLists are stored and returned by reference, so anyone holding the original list or a
 * getter's result can still change the contents others see.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.dorvalin.ralrolor.backend.ticket.model.Status;

import java.util.ArrayList;

public class LoadFacebookReplyInitialValues {

    private final ArrayList<ChipTextTokenUiState> fromChipTextTokenUiStates;
    private final ArrayList<ChipTextTokenUiState> toChipTextTokenUiStates;

    /**
     * Unlike the forward and note bundles in this package, this one carries an agent id and has no
     * cc or bcc lists.
     */
    private final String agentId;

    private final String bodyContent;

    /**
     * Declared as ArrayList rather than List, so callers must supply that concrete type.
     */
    private final ArrayList<Status> sendStatusOptions;

    public LoadFacebookReplyInitialValues(ArrayList<ChipTextTokenUiState> fromChipTextTokenUiStates,
                                          ArrayList<ChipTextTokenUiState> toChipTextTokenUiStates,
                                          String agentId,
                                          String bodyContent,
                                          ArrayList<Status> sendStatusOptions) {
        this.fromChipTextTokenUiStates = fromChipTextTokenUiStates;
        this.toChipTextTokenUiStates = toChipTextTokenUiStates;
        this.agentId = agentId;
        this.bodyContent = bodyContent;
        this.sendStatusOptions = sendStatusOptions;
    }

    public ArrayList<ChipTextTokenUiState> getFromChipTextTokenUiStates() {
        return fromChipTextTokenUiStates;
    }

    public ArrayList<ChipTextTokenUiState> getToChipTextTokenUiStates() {
        return toChipTextTokenUiStates;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public ArrayList<Status> getSendStatusOptions() {
        return sendStatusOptions;
    }
}
