package app.ticketdetail

/**
 * Handles the footer of the ticket detail list (the "load more" row); the screen's layout binds
 * it as its footer variable.
 */
interface EpoxyHandler {
    fun onFooterClick()
}
