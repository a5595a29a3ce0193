/*
 * Supplies the choices for a ChoicesBottomSheet by fetching the service status field choices from
 * the client. Each choice is labelled with its name and carries the status object itself.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment

import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.FetchChoices

class StatusChoiceSource : ChoicesBottomSheet.ChoiceSource {
    override suspend fun load(client: FdClient, params: FetchChoices): List<ChoicesBottomSheet.Choice> {
        return client.getServiceStatusFieldChoices().map { ChoicesBottomSheet.Choice(it.name, it) }
    }
}
