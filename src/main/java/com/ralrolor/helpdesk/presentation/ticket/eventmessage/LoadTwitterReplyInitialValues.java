/*
 * Immutable bundle of from and to token lists, a list of TweetType values, body text and Status
 * options, each fixed in the constructor and exposed by a getter. Compared with the Facebook
 * bundle here, a TweetType list takes the place of the agent id.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.dorvalin.ralrolor.backend.ticket.model.Status;
import com.dorvalin.ralrolor.backend.ticket.model.TweetType;

import java.util.ArrayList;

public class LoadTwitterReplyInitialValues {

    private final ArrayList<ChipTextTokenUiState> fromChipTextTokenUiStates;
    private final ArrayList<ChipTextTokenUiState> toChipTextTokenUiStates;

    /**
     * Stored as given; nothing ties its entries or size to the token lists.
     */
    private final ArrayList<TweetType> tweetTypes;
    private final String bodyContent;

    private final ArrayList<Status> sendStatusOptions;

    /**
     * No argument is checked or copied, so an empty or null list is held and returned exactly as
     * passed.
     */
    public LoadTwitterReplyInitialValues(ArrayList<ChipTextTokenUiState> fromChipTextTokenUiStates,
                                         ArrayList<ChipTextTokenUiState> toChipTextTokenUiStates,
                                         ArrayList<TweetType> tweetTypes,
                                         String bodyContent,
                                         ArrayList<Status> sendStatusOptions) {
        this.fromChipTextTokenUiStates = fromChipTextTokenUiStates;
        this.toChipTextTokenUiStates = toChipTextTokenUiStates;
        this.tweetTypes = tweetTypes;
        this.bodyContent = bodyContent;
        this.sendStatusOptions = sendStatusOptions;
    }

    public ArrayList<ChipTextTokenUiState> getFromChipTextTokenUiStates() {
        return fromChipTextTokenUiStates;
    }

    public ArrayList<ChipTextTokenUiState> getToChipTextTokenUiStates() {
        return toChipTextTokenUiStates;
    }

    public ArrayList<TweetType> getTweetTypes() {
        return tweetTypes;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public ArrayList<Status> getSendStatusOptions() {
        return sendStatusOptions;
    }
}
