package events;

/**
 * Posted by the ticket list's view model when it starts loading the next page.
 */
public class LoadMoreEvent {
}
