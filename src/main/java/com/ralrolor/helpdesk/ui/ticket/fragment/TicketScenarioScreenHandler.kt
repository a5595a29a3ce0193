/*
 * Hands a string to the fragment so it launches the ticket scenario screen.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

internal class TicketScenarioScreenHandler(
    private val fragment: TicketDetailFragment,
) : (String) -> Unit {
    override fun invoke(param: String) {
        fragment.launchTicketScenarioScreen(param)
    }
}
