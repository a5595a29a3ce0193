/*
 * Snapshot of a form's starting values: from and to chip states, tweet types, the body text and
 * the status options. The constructor copies the four lists into new ArrayLists, and the getters
 * return them without further copying. So the caller's later edits do not reach this object, but
 * edits made through a getter do.
 */
package com.ralrolor.helpdesk.presentation.ticket.model;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.dorvalin.ralrolor.backend.ticket.model.Status;
import com.dorvalin.ralrolor.backend.ticket.model.TweetType;

import java.util.ArrayList;
import java.util.List;

public class TwitterTemplateModel {

    private final List<ChipTextTokenUiState> fromEmailChipTextTokenUiStates;
    private final List<ChipTextTokenUiState> toEmailChipTextTokenUiStates;
    private final String bodyContent;
    private final List<Status> statusList;
    private final List<TweetType> tweetTypes;

    /**
     * Arguments come in the order from, to, tweet types, body, statuses, which differs from the
     * field order. A null list throws NullPointerException from the ArrayList copy, so pass empty
     * lists instead.
     */
    public TwitterTemplateModel(List<ChipTextTokenUiState>
                                        fromEmailChipTextTokenUiStates, List<ChipTextTokenUiState>
                                        toEmailChipTextTokenUiStates,
                                List<TweetType> tweetTypes, String bodyContent,
                                List<Status> statusList) {
        this.fromEmailChipTextTokenUiStates = new ArrayList<>(fromEmailChipTextTokenUiStates);
        this.toEmailChipTextTokenUiStates = new ArrayList<>(toEmailChipTextTokenUiStates);
        this.bodyContent = bodyContent;
        this.statusList = new ArrayList<>(statusList);
        this.tweetTypes = new ArrayList<>(tweetTypes);
    }

    public List<ChipTextTokenUiState> getFromEmailChipTextTokenUiStates() {
        return fromEmailChipTextTokenUiStates;
    }

    public List<ChipTextTokenUiState> getToEmailChipTextTokenUiStates() {
        return toEmailChipTextTokenUiStates;
    }

    public List<TweetType> getTweetTypes() {
        return tweetTypes;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public List<Status> getStatusList() {
        return statusList;
    }
}
