/*
 * Immutable wrapper for one ChipTextTokenUiState; only the class type tells it apart from the
 * identically shaped Bcc and To variants.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;

public class InvalidCcEmail {

    private final ChipTextTokenUiState token;

    public InvalidCcEmail(ChipTextTokenUiState token) {
        this.token = token;
    }

    public ChipTextTokenUiState getToken() {
        return token;
    }
}
