/*
 * Ticket summary with an observable expanded flag, starting false, that a bound row can toggle and
 * watch.
 */
package app.settings;

import androidx.databinding.ObservableBoolean;

import com.dorvalin.ralrolor.backend.Ticket;

public class ExpandableTicketSummary extends TicketSummary {

    public final ObservableBoolean expanded;

    public ExpandableTicketSummary(Ticket ticket) {
        super(ticket);
        expanded = new ObservableBoolean();
    }
}
