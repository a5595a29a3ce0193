/*
 * Immutable wrapper for one ChipTextTokenUiState; only the class type tells it apart from the
 * identically shaped Bcc and Cc variants.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;

public class InvalidToEmail {

    private final ChipTextTokenUiState token;

    public InvalidToEmail(ChipTextTokenUiState token) {
        this.token = token;
    }

    public ChipTextTokenUiState getToken() {
        return token;
    }
}
