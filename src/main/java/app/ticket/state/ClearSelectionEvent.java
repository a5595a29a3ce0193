package app.ticket.state;

/** Posted on the event bus when a list's multi-selection should be dropped. */
public class ClearSelectionEvent {
}
