/*
 * Pairs an enabled flag with a Status; the constructor takes the flag first, and both fields are
 * final.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Status;

public class StatusFlag {
    private final boolean enabled;
    private final Status status;

    public StatusFlag(boolean enabled, Status status) {
        this.enabled = enabled;
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
