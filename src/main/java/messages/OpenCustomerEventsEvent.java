package messages;

/**
 * Posted on the event bus when an agent row on the watchers screen is tapped, so the screen opens
 * its agent search.
 */
public class OpenCustomerEventsEvent {
}
