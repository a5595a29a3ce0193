/*
 * Callback contract invoked when a more-actions item is clicked, taking no arguments.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

interface MoreActionsClickHandler {
    fun onMoreActionsItemClicked()
}
