package events

/**
 * Posted on the event bus when creating or sending a conversation thread fails.
 */
class ThreadErrorEvent
