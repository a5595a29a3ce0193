/*
 * Maps the actions passed in into choices one to one and keeps their order, so an empty list gives
 * no choices; it makes no backend call.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import androidx.core.content.ContextCompat
import app.datetime.getActionIconId
import app.datetime.getActionLabel
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet.ChoiceSource
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet.Choice
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.FetchChoices
import com.dorvalin.threads.model.Action

class ActionLabelChoicesLoader(
    private val actions: List<Action>,
    private val fragment: TicketDetailFragment,
) : ChoiceSource {
    override suspend fun load(client: FdClient, choices: FetchChoices): List<Choice> =
        actions.map { action ->
            val label = getActionLabel(fragment.requireContext(), action)
            val iconRes = getActionIconId(action)
            // A missing icon id leaves the choice without an icon; both context reads need the
            // fragment attached.
            val icon = iconRes?.let { ContextCompat.getDrawable(fragment.requireContext(), it) }
            Choice(label, action, icon)
        }
}
