/*
 * Immutable holder for one token list, a body string and a list of Status options, with getters
 * and a toString that prints all three fields.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.dorvalin.ralrolor.backend.ticket.model.Status;

import java.util.ArrayList;

public class LoadNoteInitialValues {

    private final ArrayList<ChipTextTokenUiState> toChipTextTokenUiStates;

    private final String bodyContent;

    private final ArrayList<Status> sendStatusOptions;

    /**
     * Parameter names differ from the fields: chipTextTokenUiStateArrayList feeds
     * toChipTextTokenUiStates, and ticketStatusUiStateArrayList, though typed as Status, feeds
     * sendStatusOptions.
     */
    public LoadNoteInitialValues(ArrayList<ChipTextTokenUiState> chipTextTokenUiStateArrayList,
                                 String bodyContent,
                                 ArrayList<Status> ticketStatusUiStateArrayList) {
        this.toChipTextTokenUiStates = chipTextTokenUiStateArrayList;
        this.bodyContent = bodyContent;
        this.sendStatusOptions = ticketStatusUiStateArrayList;
    }

    public ArrayList<ChipTextTokenUiState> getToChipTextTokenUiStates() {
        return toChipTextTokenUiStates;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public ArrayList<Status> getSendStatusOptions() {
        return sendStatusOptions;
    }

    @Override
    public String toString() {
        // Wraps bodyContent in single quotes and relies on each list's own toString; a null field
        // prints as null rather than throwing.
        return "LoadNoteInitialValues{" +
                "toChipTextTokenUiStates=" + toChipTextTokenUiStates +
                ", bodyContent='" + bodyContent + '\'' +
                ", sendStatusOptions=" + sendStatusOptions +
                '}';
    }
}
