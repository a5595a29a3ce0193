/*
 * Groups a list of ticket list item UI states with a list of Actions; the constructor takes the
 * items first.
 */
package app.ticket.state;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.dorvalin.threads.model.Action;

import java.util.List;

public class ListItemsAndActions {
    /**
     * These fields are package-private and not final, so other classes in this package can
     * reassign them after construction.
     */
    List<Action> actions;
    List<TicketListItemUiState> items;

    public ListItemsAndActions(List<TicketListItemUiState> items, List<Action> actions) {
        this.items = items;
        this.actions = actions;
    }

    public List<Action> getActions() {
        return actions;
    }

    public List<TicketListItemUiState> getItems() {
        return items;
    }
}
