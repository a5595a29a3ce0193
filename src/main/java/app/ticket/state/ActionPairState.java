/*
 * Bundles an Action, an int count, a list of Integer and Ticket pairs and a boolean flag in final
 * fields, each read back through its own getter.
 */
package app.ticket.state;

import android.util.Pair;

import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.threads.model.Action;

import java.util.List;

public class ActionPairState {
    private final Action action;

    private final List<Pair<Integer, Ticket>> pairs;

    private final int count;

    private final boolean flagged;

    /**
     * The constructor takes count before the pairs list, while the fields are declared in the
     * other order.
     */
    public ActionPairState(Action action, int count, List<Pair<Integer, Ticket>> pairs, boolean flagged) {
        this.action = action;
        // The list is stored by reference rather than copied, so later edits by the caller show
        // through getPairs.
        this.pairs = pairs;
        this.count = count;
        this.flagged = flagged;
    }

    public Action getAction() {
        return action;
    }

    public int getCount() {
        return count;
    }

    public List<Pair<Integer, Ticket>> getPairs() {
        return pairs;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
