/*
 * Records whether a status was updated, plus a handled flag that starts false and can be changed
 * later through setHandled.
 */
package app.ticket.state;

public class SendResponseSuccess {
    private final boolean statusUpdated;

    private boolean handled;

    public SendResponseSuccess(boolean statusUpdated) {
        this.statusUpdated = statusUpdated;
    }

    public boolean getHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public boolean isStatusUpdated() {
        return statusUpdated;
    }

    /**
     * Prints only statusUpdated, not handled.
     */
    @Override
    public String toString() {
        return "SendResponseSuccess{statusUpdated=" + this.statusUpdated + '}';
    }
}
