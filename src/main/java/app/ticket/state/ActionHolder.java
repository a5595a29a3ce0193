/*
 * Wraps one Action, fixed at construction and returned unchanged by getAction.
 */
package app.ticket.state;

import com.dorvalin.threads.model.Action;

public class ActionHolder {
    private final Action action;

    public ActionHolder(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
