package app.settings;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;

/**
 * One row of the canned response list (a folder, a heading or a canned response), the same item
 * as TicketResponseUiState.CannedResponseItemUiState read as title and id.
 */
public class ArticleModel extends TicketResponseUiState.CannedResponseItemUiState {

    public ArticleModel(TicketResponseUiState.CannedResponseListItemType type, String title,
                        String id, String ticketId) {
        super(type, title, id, ticketId);
    }

    public String getTitle() {
        return getItemText();
    }

    public String getId() {
        return getItemId();
    }
}
