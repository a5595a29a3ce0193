/*
 * Carries one MergeSearchType, named selectedSearchType, in a public final field set by the
 * constructor.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.search.MergeSearchType;

public class ShowSearchTypeSelectionList {
    public final MergeSearchType selectedSearchType;

    public ShowSearchTypeSelectionList(MergeSearchType selectedSearchType) {
        this.selectedSearchType = selectedSearchType;
    }
}
