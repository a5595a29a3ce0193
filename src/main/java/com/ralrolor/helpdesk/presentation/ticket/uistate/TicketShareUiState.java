/*
 * Holds no state; it only declares callbacks for picking the public or private URL share option.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

public class TicketShareUiState {
    public TicketShareUiState() {
    }

    public interface ShareUrlTypeClickHandler {
        void onSharePublicUrlOptionSelected();
        void onSharePrivateUrlOptionSelected();
    }
}
