/*
 * Ticket summary with a selection flag fixed at construction, so changing the selection means
 * building a new instance. Its listener reports a chosen group or agent id.
 */
package app.settings;

import com.dorvalin.ralrolor.backend.Ticket;

public class SelectableTicketSummary extends TicketSummary {

    private final boolean selected;

    public SelectableTicketSummary(Ticket ticket, boolean selected) {
        super(ticket);
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public interface SummaryListener {

        void onGroupSelected(String groupId);

        void onAgentSelected(String agentId);
    }
}
