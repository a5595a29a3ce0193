/*
 * Immutable holder for four ChipTextTokenUiState lists (from, to, cc, bcc) and a body string, all
 * set in one constructor call and read through getters. The lists are kept by reference, not
 * copied, so final fixes which list is held but not what it contains. Unlike the reply bundles
 * here, it carries no Status options.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;

import java.util.ArrayList;

public class LoadForwardInitialValues {

    private final ArrayList<ChipTextTokenUiState> fromChipTextTokenUiStates;
    private final ArrayList<ChipTextTokenUiState> toChipTextTokenUiStates;
    private final ArrayList<ChipTextTokenUiState> ccChipTextTokenUiStates;
    private final ArrayList<ChipTextTokenUiState> bccChipTextTokenUiStates;
    private final String bodyContent;

    /**
     * Parameters are positional and four share one type, so swapping cc and bcc still compiles;
     * keep the argument order matched to the field order.
     */
    public LoadForwardInitialValues(ArrayList<ChipTextTokenUiState> fromChipTextTokenUiStates,
                                   ArrayList<ChipTextTokenUiState> toChipTextTokenUiStates,
                                   ArrayList<ChipTextTokenUiState> ccChipTextTokenUiStates,
                                   ArrayList<ChipTextTokenUiState> bccChipTextTokenUiStates,
                                   String bodyContent) {
        this.fromChipTextTokenUiStates = fromChipTextTokenUiStates;
        this.toChipTextTokenUiStates = toChipTextTokenUiStates;
        this.ccChipTextTokenUiStates = ccChipTextTokenUiStates;
        this.bccChipTextTokenUiStates = bccChipTextTokenUiStates;
        this.bodyContent = bodyContent;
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
}
