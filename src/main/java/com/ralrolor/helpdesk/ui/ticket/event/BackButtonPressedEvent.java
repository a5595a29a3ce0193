/*
 * Immutable message holding one flag, set at construction, that reports whether any field was
 * updated.
 */
package com.ralrolor.helpdesk.ui.ticket.event;

public class BackButtonPressedEvent {
    private final boolean isAnyFieldUpdated;

    public BackButtonPressedEvent(boolean isAnyFieldUpdated) {
        this.isAnyFieldUpdated = isAnyFieldUpdated;
    }

    public boolean ifAnyFieldUpdated() {
        return isAnyFieldUpdated;
    }
}
