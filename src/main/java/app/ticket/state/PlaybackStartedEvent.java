package app.ticket.state;

/** Posted on the event bus when a media player in a conversation starts playing. */
public class PlaybackStartedEvent {
}
