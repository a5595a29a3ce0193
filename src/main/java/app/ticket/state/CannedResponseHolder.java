/*
 * Wraps one CannedResponseItem, stored by the constructor in a final field and handed back
 * unchanged by getCannedResponse.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.CannedResponseItem;

public class CannedResponseHolder {
    private final CannedResponseItem cannedResponse;

    public CannedResponseHolder(CannedResponseItem cannedResponse) {
        this.cannedResponse = cannedResponse;
    }

    public CannedResponseItem getCannedResponse() {
        return cannedResponse;
    }
}
