/*
 * Lets a string callback open the fragment's ticket share options bottom sheet.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

internal class TicketShareOptionsHandler(
    private val fragment: TicketDetailFragment,
) : (String) -> Unit {
    override fun invoke(param: String) {
        fragment.openTicketShareOptionsBottomSheet(param)
    }
}
