/*
 * Ticket filter entry with a fixed id plus an editable name, position and selected flag.
 */
package app.settings

class TicketFilter(val filterId: String = "", var filterName: String = "", var position: Int = 0, var selected: Boolean = false)
