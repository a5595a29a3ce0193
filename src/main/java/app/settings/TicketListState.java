/*
 * Keeps the observable ticket item list together with a count that replaceItems sets to the list
 * size.
 */
package app.settings;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;

import java.util.List;

public class TicketListState {

    private ObservableArrayList<TicketListItemUiState> items;
    private ObservableInt count;

    public TicketListState() {
        this.items = new ObservableArrayList();
        this.count = new ObservableInt();
    }

    public ObservableArrayList<TicketListItemUiState> getItems() {
        return this.items;
    }

    public void replaceItems(List<TicketListItemUiState> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        // The count is set after the add, so for three new items it reads 3; edits made directly
        // through getItems leave it stale.
        this.count.set(this.items.size());
    }
}
