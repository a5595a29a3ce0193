/*
 * Base for ticket list fragments that opens the shared choice bottom sheets for priority, agent
 * and status and forwards each pick to the matching TicketFilterListener method a subclass
 * implements. A sort click opens SortBottomSheet, whose callback clears and reloads the list
 * through viewModel. A filter click starts TicketFilteringActivity with the current searchText and
 * queryHashes. Subclasses must assign these fields before the buttons are tapped for the reload
 * and the filter screen to see real state.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import errors.ErrorView.ActionsHandler
import android.view.View
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.components.choice.ChoicesBottomSheet
import com.ralrolor.helpdesk.components.groupagentselection.GroupAgentBottomSheet
import com.ralrolor.helpdesk.getPriorityIcon
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListViewModelImpl
import com.ralrolor.helpdesk.showOnce
import com.ralrolor.helpdesk.ticketFilter.ui.TicketFilteringActivity
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.dorvalin.form.model.QueryHash
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.AgentType
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Priority
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.FetchChoices
import app.labels.priorityLabel
import app.ticket.state.TicketPriority
import app.ticket.state.TicketStatus

/**
 * Shared sort, filter and choice bottom sheets for the ticket list screens.
 */
abstract class TicketListFragmentKt : LoggedInBaseFragment(), ActionsHandler,
    GroupAgentBottomSheet.SelectionListener, TicketFilterListener {

    /**
     * Nullable, so until a subclass assigns it the sort callback's reload is skipped by the ?.
     * call.
     */
    @JvmField
    protected var viewModel: TicketListViewModelImpl? = null

    /**
     * Read at click time, so the filtering screen gets the latest value a subclass stored.
     */
    @JvmField
    protected var searchText: String = ""

    @JvmField
    protected var queryHashes: List<QueryHash> = emptyList()

    @JvmField
    protected val hiddenFilterKeys = listOf(
        "monitored_by",
        "spam",
        "deleted",
        "ongoing_collab",
        "mentioned_tickets",
        "failed_emails"
    )

    /**
     * The choice list is fixed and local, so the client and the choices argument are ignored. The
     * current value is shown as a localized priority label.
     */
    protected fun showPrioritySheet(prioritySelection: TicketPriority) {
        val sheet = ChoicesBottomSheet.create(
            title = getString(R.string.priority_filter),
            currentValue = prioritySelection.priority.priorityLabel(requireContext()),
            object : ChoicesBottomSheet.ChoiceSource {
                override suspend fun load(
                    client: FdClient,
                    choices: FetchChoices
                ): List<ChoicesBottomSheet.Choice> {
                    // This order, Low to Urgent, is the order the choices appear in.
                    return listOf(
                        Priority.Low,
                        Priority.Medium,
                        Priority.High,
                        Priority.Urgent
                    ).map { priority ->
                        priority.getPriorityIcon(requireContext())
                    }
                }
            },
        ) { selected ->
            (selected.item as? Priority)?.let {
                // The picked item is cast with as?, so a choice that does not carry a Priority is
                // dropped without a callback.
                onPriorityFilterSelected(it)
            }
        }
        // The priority, agent and status sheets all use the same tag "TicketListFragment".
        sheet.showOnce(childFragmentManager, "TicketListFragment")
    }

    protected fun setSortFilterClickListener(sortButton: View) {
        sortButton.setOnClickListener { onSortFilterClick(it) }
    }

    private fun onSortFilterClick(v: View) {
        // The sheet's callback only resets and reloads the list; it receives no sort value here.
        val sheet = SortBottomSheet.newInstance {
            viewModel?.resetListAndReload()
        }
        sheet.showOnce(childFragmentManager, "TICKET_SORT_BOTTOM_SHEET")
    }

    protected fun setFilterClickListener(fab: View) {
        fab.setOnClickListener { onFilterClick(it) }
    }

    private fun onFilterClick(v: View) {
        val intent =
            TicketFilteringActivity.createIntent(requireContext(), searchText, queryHashes)
        // The filtering screen's result returns through onActivityResult with request code 1026.
        startActivityForResult(intent, 1026)
    }

    /**
     * The tickets list is captured by the selection lambda and passed on unchanged with the picked
     * agent.
     */
    protected fun showAgentSheet(tickets: List<TicketListItemUiState>) {
        val sheet =
            ChoicesBottomSheet.create(
                getString(R.string.agent),
                null,
                object : ChoicesBottomSheet.ChoiceSource {
                    override suspend fun load(
                        client: FdClient,
                        choices: FetchChoices
                    ): List<ChoicesBottomSheet.Choice> {
                        // Only an AgentUseCase can list agents; any other FetchChoices yields an
                        // empty sheet.
                        if (choices !is AgentUseCase) return emptyList()
                        // All agents except collaborators are requested with an empty search
                        // string, and an agent with a null name gets an empty label.
                        return choices.getAgentsByType(AgentType.ALL_AGENTS_EXCEPT_COLLABORATORS, "")
                            .map { ChoicesBottomSheet.Choice(it.name ?: "", it) }
                    }
                },
            ) { selected ->
                (selected.item as? Agent)?.let {
                    onAgentFilterSelected(it, tickets)
                }
            }
        sheet.showOnce(childFragmentManager, "TicketListFragment")
    }

    /**
     * Unlike the priority sheet, the current value is the status's raw name rather than a
     * localized label.
     */
    protected fun showStatusSheet(statusSelection: TicketStatus) {
        val sheet = ChoicesBottomSheet.create(
            title = getString(R.string.status_filter),
            currentValue = statusSelection.status.name,
            object : ChoicesBottomSheet.ChoiceSource {
                override suspend fun load(
                    client: FdClient,
                    choices: FetchChoices
                ): List<ChoicesBottomSheet.Choice> {
                    // Status choices come from the client each time the sheet loads, so they
                    // follow the server's status field.
                    return client.getStatusFieldChoices().map {
                        ChoicesBottomSheet.Choice(it.name, it)
                    }
                }
            },
        ) { selected ->
            (selected.item as? Status)?.let {
                // A pick that does not carry a Status is ignored.
                onStatusFilterSelected(it)
            }
        }
        sheet.showOnce(childFragmentManager, "TicketListFragment")
    }
}
