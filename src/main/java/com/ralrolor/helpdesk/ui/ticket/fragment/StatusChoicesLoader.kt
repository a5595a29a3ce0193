/*
 * Lists the statuses that the backend client reports as choices, with each status name as the
 * label and the status as the value.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet.ChoiceSource
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet.Choice
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.FetchChoices

class StatusChoicesLoader : ChoiceSource {
    /**
     * Order follows the client's list, and any failure in the call reaches the caller.
     */
    override suspend fun load(client: FdClient, choices: FetchChoices): List<Choice> =
        client.getStatusFieldChoices().map { status ->
            Choice(status.name, status)
        }
}
