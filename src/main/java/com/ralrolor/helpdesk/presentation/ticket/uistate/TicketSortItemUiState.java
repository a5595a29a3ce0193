/*
 * Immutable row for the ticket sort menu: its kind (filter, order or separator), a name and
 * whether it is selected, with the callback that receives the clicked row.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

public class TicketSortItemUiState {

    public enum TicketSortItemType {
        FILTER, ORDER, SEPARATOR
    }

    private final TicketSortItemType type;
    private final String name;
    private final boolean hasSelected;

    public TicketSortItemUiState(TicketSortItemType type, String name, boolean hasSelected) {
        this.type = type;
        this.name = name;
        this.hasSelected = hasSelected;
    }

    public String getName() {
        return name;
    }

    public TicketSortItemType getType() {
        return type;
    }

    /**
     * Fixed at construction, so showing a new selection needs new row objects.
     */
    public boolean isHasSelected() {
        return hasSelected;
    }

    public interface TicketSortOptionClickHandler {
        void onSortOptionClick(TicketSortItemUiState ticketSortItemUiState);
    }
}
