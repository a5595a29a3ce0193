/*
 * Offers the ticket priorities as choices using only the context given at construction, with no
 * backend call.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import android.content.Context
import com.ralrolor.helpdesk.getPriorityIcon
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet.ChoiceSource
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet.Choice
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Priority
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.FetchChoices

class PriorityChoicesLoader(private val context: Context) : ChoiceSource {
    /**
     * The list is always Low, Medium, High, Urgent in that order; each priority's entry is
     * whatever getPriorityIcon builds for it with the stored context.
     */
    override suspend fun load(client: FdClient, choices: FetchChoices): List<Choice> =
        listOf(
            Priority.Low,
            Priority.Medium,
            Priority.High,
            Priority.Urgent,
        ).map { priority ->
            priority.getPriorityIcon(context)
        }
}
