/*
 * Immutable data for one row in the views list, plus a click handler interface that reports the
 * tapped row. A row whose id equals ID_HEADER is flagged as a title.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.BaseObservable;

public class ViewItemUiState extends BaseObservable {

    public static final String ID_HEADER = "id:header";
    private final String id;
    private final String name;
    private final boolean shownAsTitle;
    private final boolean highlighted;
    private final boolean first;

    public ViewItemUiState(String id, String name, boolean shouldHighlight, boolean isFirst) {
        this.id              = id;
        this.name            = name;
        // Derived rather than passed in: only an id exactly equal to "id:header" gives true.
        // Calling equals on the constant makes a null id give false rather than throw.
        this.shownAsTitle    = ID_HEADER.equals(id);
        this.highlighted     = shouldHighlight;
        this.first           = isFirst;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isShownAsTitle() {
        return shownAsTitle;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isFirst() {
        return first;
    }

    public interface ViewsListClickHandler {
        void onItemClicked(ViewItemUiState viewUiState);
    }
}
