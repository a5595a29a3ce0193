/*
 * Immutable message exposing one MergeSearchType through a public final field set at construction.
 */
package com.ralrolor.helpdesk.ui.ticket.event;

import com.dorvalin.ralrolor.backend.search.MergeSearchType;

public class OnTypeSelected {
    public final MergeSearchType type;

    public OnTypeSelected(MergeSearchType type) {
        this.type = type;
    }
}
