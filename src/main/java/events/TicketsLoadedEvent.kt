package events

/**
 * Posted once the merge review has the primary and secondary ticket states.
 */
class TicketsLoadedEvent
