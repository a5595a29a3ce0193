/*
 * Declares a single no-argument callback; as a fun interface, a lambda can implement it.
 */
package app.ticketdetail

fun interface TicketDraftCallback {
    fun onDone()
}
