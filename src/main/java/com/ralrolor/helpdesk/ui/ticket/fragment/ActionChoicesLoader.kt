/*
 * Turns the fixed list of actions given at construction into bottom-sheet choices, in the same
 * order. Each choice carries a localized label, the action itself as its value, and an icon when
 * one exists.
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

class ActionChoicesLoader(
    private val actions: List<Action>,
    private val fragment: TicketDetailFragment,
) : ChoiceSource {
    override suspend fun load(client: FdClient, choices: FetchChoices): List<Choice> =
        actions.map { action ->
            val label = getActionLabel(fragment.requireContext(), action)
            val iconRes = getActionIconId(action)
            // The icon stays null when getActionIconId has none; requireContext throws if the
            // fragment is detached, so load must run while attached.
            val icon = iconRes?.let { ContextCompat.getDrawable(fragment.requireContext(), it) }
            Choice(label, action, icon)
        }
}
