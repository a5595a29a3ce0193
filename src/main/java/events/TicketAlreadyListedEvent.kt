package events

/**
 * Posted when an opened ticket is already one of the pages of the ticket detail screen.
 */
class TicketAlreadyListedEvent
