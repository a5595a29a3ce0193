/*
 * Records whether a status was updated and which TicketResponseType arrived, plus a processed flag
 * that, unlike the other two fields, can change after construction through setProcessed.
 */
package app.ticket.state;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseType;

public class NewResponseReceived {
    private final boolean statusUpdated;

    private final TicketResponseType responseType;

    /**
     * Starts as false, Java's default for a boolean field, because the constructor doesn't set it.
     */
    private boolean processed;

    public NewResponseReceived(boolean statusUpdated, TicketResponseType responseType) {
        this.statusUpdated = statusUpdated;
        this.responseType = responseType;
    }

    public boolean isProcessed() {
        return processed;
    }

    public TicketResponseType getResponseType() {
        return responseType;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public boolean isStatusUpdated() {
        return statusUpdated;
    }

    /**
     * Prints only statusUpdated and responseType; the processed flag is left out.
     */
    @Override
    public String toString() {
        return "NewResponseReceived{statusUpdated=" + this.statusUpdated + ", responseType=" + this.responseType + '}';
    }
}
