/*
 * Immutable wrapper around one CannedResponseItem, fixed at construction and returned unchanged by
 * its getter; a null item is stored as given, since nothing checks it.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.ticket.model.CannedResponseItem;

public class CloseActivityOnInsertCannedResponse {

    private final CannedResponseItem cannedResponseItem;

    public CloseActivityOnInsertCannedResponse(CannedResponseItem cannedResponseItem) {
        this.cannedResponseItem = cannedResponseItem;
    }

    public CannedResponseItem getCannedResponseItem() {
        return cannedResponseItem;
    }
}
