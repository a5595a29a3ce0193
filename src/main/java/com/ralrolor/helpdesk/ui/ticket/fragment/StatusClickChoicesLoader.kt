/*
 * Builds status choices from the client's status field choices, with each status name as the label
 * and the status itself as the value.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet.ChoiceSource
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet.Choice
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.FetchChoices

class StatusClickChoicesLoader : ChoiceSource {
    /**
     * No icon is set, and failures from getStatusFieldChoices reach the caller.
     */
    override suspend fun load(client: FdClient, choices: FetchChoices): List<Choice> =
        client.getStatusFieldChoices().map { status ->
            Choice(status.name, status)
        }
}
