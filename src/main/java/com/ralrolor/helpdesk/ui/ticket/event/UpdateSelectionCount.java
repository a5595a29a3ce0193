/*
 * Carries a selection count narrowed from Long to int; a null argument throws
 * NullPointerException.
 */
package com.ralrolor.helpdesk.ui.ticket.event;

public class UpdateSelectionCount {
    public final int count;

    public UpdateSelectionCount(Long selectionCount) {
        this.count = selectionCount.intValue();
    }
}
