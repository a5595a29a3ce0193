/*
 * Immutable bundle of the fullest starting-value set in this package: four ChipTextTokenUiState
 * lists (from, to, cc, bcc), a body string and a list of Status options. Each is assigned once in
 * the constructor and returned by its getter with no checks or copies, so null or shared lists
 * pass straight through to whoever reads them.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.dorvalin.ralrolor.backend.ticket.model.Status;

import java.util.ArrayList;

public class LoadReplyInitialValues {

    private final ArrayList<ChipTextTokenUiState> fromChipTextTokenUiStates;
    private final ArrayList<ChipTextTokenUiState> toChipTextTokenUiStates;
    private final ArrayList<ChipTextTokenUiState> ccChipTextTokenUiStates;
    private final ArrayList<ChipTextTokenUiState> bccChipTextTokenUiStates;
    private final String bodyContent;
    /**
     * Kept by reference; a caller who later adds to or clears the original list changes what
     * getSendStatusOptions returns.
     */
    private final ArrayList<Status> sendStatusOptions;

    /**
     * Six positional parameters, four of the same list type; the compiler cannot catch a swapped
     * order, so callers must pass from, to, cc and bcc exactly in that sequence.
     */
    public LoadReplyInitialValues(ArrayList<ChipTextTokenUiState> fromChipTextTokenUiStates,
                                  ArrayList<ChipTextTokenUiState> toChipTextTokenUiStates,
                                  ArrayList<ChipTextTokenUiState> ccChipTextTokenUiStates,
                                  ArrayList<ChipTextTokenUiState> bccChipTextTokenUiStates,
                                  String bodyContent,
                                  ArrayList<Status> sendStatusOptions) {

        this.fromChipTextTokenUiStates = fromChipTextTokenUiStates;
        this.toChipTextTokenUiStates = toChipTextTokenUiStates;
        this.ccChipTextTokenUiStates = ccChipTextTokenUiStates;
        this.bccChipTextTokenUiStates = bccChipTextTokenUiStates;
        this.bodyContent = bodyContent;
        this.sendStatusOptions = sendStatusOptions;
    }

    public ArrayList<ChipTextTokenUiState> getFromChipTextTokenUiStates() {
        return fromChipTextTokenUiStates;
    }

    public ArrayList<ChipTextTokenUiState> getToChipTextTokenUiStates() {
        return toChipTextTokenUiStates;
    }

    public ArrayList<ChipTextTokenUiState> getCcChipTextTokenUiStates() {
        return ccChipTextTokenUiStates;
    }

    public ArrayList<ChipTextTokenUiState> getBccChipTextTokenUiStates() {
        return bccChipTextTokenUiStates;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public ArrayList<Status> getSendStatusOptions() {
        return sendStatusOptions;
    }
}
