package app.ticket.state;

/**
 * Tells the due date screen that the due date update has finished, so it can close.
 */
public class DueDateUpdateResult {
}
