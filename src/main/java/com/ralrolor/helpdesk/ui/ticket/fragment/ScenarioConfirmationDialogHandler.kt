package com.ralrolor.helpdesk.ui.ticket.fragment

/**
 * Passes a string to the fragment to show the scenario confirmation dialog.
 */
internal class ScenarioConfirmationDialogHandler(
    private val fragment: TicketDetailFragment,
) : (String) -> Unit {
    override fun invoke(param: String) {
        fragment.showScenarioConfirmationDialog(param)
    }
}
