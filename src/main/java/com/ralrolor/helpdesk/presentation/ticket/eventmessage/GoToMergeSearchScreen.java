/*
 * Carries a list of id strings in a public final field, kept uncopied.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import java.util.List;

public class GoToMergeSearchScreen {
    public final List<String> ids;

    public GoToMergeSearchScreen(List<String> ids) {
        this.ids = ids;
    }
}
