package events

/**
 * Posted when the user leaves the ticket detail screen with back.
 */
class BackPressedEvent
