package app.ticket.state;

/**
 * Tells the merge review screen that the merge request has finished, so its progress can go.
 */
public class MergeProgressHideEvent {
}
