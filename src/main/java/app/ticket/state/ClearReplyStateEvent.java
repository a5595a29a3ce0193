package app.ticket.state;

/**
 * Posted on the event bus before a reply, note or forward is sent: the compose screens close the
 * keyboard and clear their reply state.
 */
public class ClearReplyStateEvent {
}
