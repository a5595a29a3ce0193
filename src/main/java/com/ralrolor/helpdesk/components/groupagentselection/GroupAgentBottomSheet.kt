/*
 * Shows a two-tab bottom sheet where the user picks a group and then an agent for a ticket.
 * onCreate injects dependencies and gets a view model scoped to the owner (target) fragment.
 * onActivityCreated wires the pager and tabs, registers observers, then restores ticket, group and
 * agent from saved state or arguments and hands them to the view model. Picking a group moves to
 * the agents tab, and picking an agent dismisses the sheet. The confirmed result and backend
 * errors reach the owner through observers on the owner's view lifecycle, so a target fragment
 * must be set, as newInstance does.
 */
package com.ralrolor.helpdesk.components.groupagentselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialogFragment
import app.resids.BottomSheetBinder
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.observeLiveData
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Group
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.GroupUseCase
import com.dorvalin.ui.showToast
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class GroupAgentBottomSheet : ViewPagerBottomSheetDialogFragment() {
    /**
     * Set in onCreate only when the target fragment implements SelectionListener; while it is
     * null, confirmed results are dropped.
     */
    var selectionListener: SelectionListener? = null

    @Inject
    lateinit var client: FdClient

    @Inject
    lateinit var groupUseCase: GroupUseCase

    @Inject
    lateinit var agentUseCase: AgentUseCase

    /**
     * Created through a ViewModelProvider on the target fragment, so it outlives this sheet and is
     * shared with later sheets shown by the same owner.
     */
    private lateinit var viewModel: GroupAgentViewModelImpl
    private lateinit var tabLayout: TabLayout
    private lateinit var pagerAdapter: GroupAgentPagerAdapter

    /**
     * Filled in onActivityCreated, and group and agent are updated again on each view model
     * emission; onSaveInstanceState reads all three.
     */
    lateinit var ticket: Ticket
    lateinit var group: Group
    lateinit var agent: Agent

    private var behavior: ViewPagerBottomSheetBehavior<*>? = null

    /**
     * Switching to the agents tab after a group pick leads the user on to the second step.
     */
    private val onGroupSelection: (Group) -> Unit = {
        viewModel.selectGroup(it)

        tabLayout.getTabAt(TAB_AGENTS)?.select()
    }

    /**
     * Dismisses at once; the resulting ticket update arrives through observers registered on the
     * owner, not on this sheet.
     */
    private val onAgentSelection: (Agent) -> Unit = {
        viewModel.selectAgent(it)

        dismiss()
    }

    /**
     * Installs a custom tab view holding a title and a subtitle; setTabSubtitle looks up the
     * subtitle inside this view, so titles must be set first.
     */
    private fun setTabTitle(tabLayout: TabLayout, tabIndex: Int, @StringRes titleRes: Int) {
        tabLayout.getTabAt(tabIndex)?.run {
            val tabView = View.inflate(tabLayout.context, R.layout.agent_group_tab_view, null)
            tabView.findViewById<TextView>(R.id.title).setText(titleRes)

            customView = tabView
        }
    }

    private fun setGroupSubtitle(tabLayout: TabLayout, subtitle: String?) {
        setTabSubtitle(tabLayout, TAB_GROUPS, subtitle)
    }

    private fun setAgentSubtitle(tabLayout: TabLayout, subtitle: String?) {
        setTabSubtitle(tabLayout, TAB_AGENTS, subtitle)
    }

    private fun setTabSubtitle(tabLayout: TabLayout, tabIndex: Int, subtitle: String?) {

        tabLayout.getTabAt(tabIndex)?.run {
            customView?.findViewById<TextView>(R.id.subTitle)?.also {
                // Only null counts as missing: null shows a placeholder and disables the view,
                // while an empty string is shown as is.
                val subtitleIsEmpty = (subtitle == null)
                it.setText(if (subtitleIsEmpty) "--" else subtitle)
                it.isEnabled = !subtitleIsEmpty
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view?.run {

            val viewPager: ViewPager = findViewById(R.id.bottom_sheet_viewpager)
            tabLayout = findViewById(R.id.bottom_sheet_tabs)

            // The behavior comes from the nearest ancestor that carries it, and the adapter
            // callback below uses it to expand the sheet.
            behavior = ViewPagerBottomSheetBehavior.from(findBottomSheetParent(this))

            pagerAdapter =
                GroupAgentPagerAdapter(
                    requireContext(),
                    onGroupSelection,
                    onAgentSelection
                ) { behavior?.setState(STATE_EXPANDED) }

            viewPager.adapter = pagerAdapter
            tabLayout.setupWithViewPager(viewPager)

            BottomSheetBinder.bindToPager(viewPager)

            setTabTitle(tabLayout, TAB_GROUPS, R.string.group)
            setTabTitle(tabLayout, TAB_AGENTS, R.string.agent)
        }

        // These observers follow this sheet's own view lifecycle and stop when the sheet's view
        // goes away.
        observeGroups()
        observeAgents()

        // Ticket updates and errors are observed on the owner's view lifecycle, because picking an
        // agent dismisses this sheet before the result may arrive. Observers left by an earlier
        // sheet on the same owner are dropped first.
        viewModel.ticketUpdate.removeObservers(targetFragment?.viewLifecycleOwner!!)
        viewModel.errorEvent.removeObservers(targetFragment?.viewLifecycleOwner!!)
        viewModel.ticketUpdate.observeLiveData(targetFragment?.viewLifecycleOwner!!) { triple ->
            val (group, agent, ticket) = triple

            selectionListener?.onSelectionConfirmed(
                group,
                agent,
                ticket
            )
        }

        // Errors are also delivered on the owner, and showError uses the owner's context because
        // this sheet may already be dismissed.
        viewModel.errorEvent.observeLiveData(targetFragment?.viewLifecycleOwner!!, this::showError)

        // Saved state wins over arguments, so a recreated sheet resumes with the latest picks:
        // opened with group A, user picks group B, then rotation restores B.
        val state: Bundle? = savedInstanceState ?: arguments

        state?.run {
            // All three keys must be present, because each read is forced non-null with !!.
            this@GroupAgentBottomSheet.ticket = getParcelable(EXTRA_TICKET)!!
            this@GroupAgentBottomSheet.group = getParcelable(EXTRA_GROUP)!!
            this@GroupAgentBottomSheet.agent = getParcelable(EXTRA_AGENT)!!

            viewModel.initialize(ticket, group, agent)
        }
    }

    /**
     * Climbs the parent chain until a view whose CoordinatorLayout params hold a
     * ViewPagerBottomSheetBehavior; returns null once the chain reaches a parent that is not a
     * View.
     */
    private fun findBottomSheetParent(view: View?): View? {
        var parent = view
        while (parent != null) {
            val params = parent.layoutParams
            if (params is CoordinatorLayout.LayoutParams) {
                if (params.behavior is ViewPagerBottomSheetBehavior<*>) {
                    return parent
                }
            }
            val nextParent = parent.parent
            parent = if (nextParent is View) nextParent else null
        }
        return null
    }

    private fun observeAgents() {
        viewModel.agentList.observeLiveData(viewLifecycleOwner) {
            pagerAdapter.setAgents(it.first, it.second)
        }

        viewModel.agentLiveData.observeLiveData(viewLifecycleOwner) {
            // Keeps the field in step so onSaveInstanceState stores the newest agent.
            this.agent = it

            setAgentSubtitle(tabLayout, it.name)
        }

    }

    private fun observeGroups() {
        viewModel.groupList.observeLiveData(viewLifecycleOwner) {
            pagerAdapter.setGroups(it.first, it.second)
        }

        viewModel.groupLiveData.observeLiveData(viewLifecycleOwner) {
            group = it

            setGroupSubtitle(tabLayout, it.name)

            // Passes the chosen group to the adapter as the current one.
            pagerAdapter.setCurrentGroup(it)
        }
    }

    private fun showError(exception: FdBackendException) {
        targetFragment?.context?.let { context ->

            val message = when (exception.errorCode) {
                // group is required for this ticket
                1100 ->
                    context.getString(R.string.error_group_mandatory, "#${ticket.id}")

                // agent is required for this ticket
                1101 ->
                    context.getString(R.string.error_agent_mandatory, "#${ticket.id}")

                else -> CrashReporter.reportError(exception).resolve(context)
            }

            context.showToast(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ?. skips injection when no logged-in component is returned, yet the factory below
        // reads the injected fields.
        FdApplication.getInstance(requireContext()).getLoggedInComponent()?.injectGroupAgentBottomSheet(this)

        targetFragment?.let {

            val factory = GroupAgentViewModelImpl.ViewModelFactory(
                client,
                groupUseCase,
                agentUseCase
            )

            this.viewModel = ViewModelProvider(it, factory).get(GroupAgentViewModelImpl::class.java)
            // An owner that does not implement SelectionListener leaves the listener null.
            this.selectionListener = it as? SelectionListener

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent, because the dialog supplies the container.
        return View.inflate(context, R.layout.fragment_agent_group_bottom_sheet, null)
    }

    override fun getTheme() = R.style.GroupAgentBottomSheetDialog

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Uses the same keys as newInstance, so onActivityCreated reads either source the same
        // way.
        outState.run {
            putParcelable(EXTRA_TICKET, ticket)
            putParcelable(EXTRA_GROUP, group)
            putParcelable(EXTRA_AGENT, agent)
        }
    }

    interface SelectionListener {
        fun onSelectionConfirmed(
            newGroup: Group,
            newAgent: Agent,
            updateTicket: Ticket
        )
    }

    companion object {

        /**
         * Tab positions used for titles, subtitles and the jump to agents after a group is picked.
         */
        private const val TAB_GROUPS = 0
        private const val TAB_AGENTS = 1

        private const val EXTRA_GROUP = "EXTRA_SELECTED_GROUP"
        private const val EXTRA_AGENT = "EXTRA_SELECTED_AGENT"

        private const val EXTRA_TICKET = "EXTRA_SELECTED_TICKET"

        @JvmStatic
        fun newInstance(
            ticket: Ticket,
            group: Group,
            agent: Agent,
            ownerFragment: Fragment
        ): BottomSheetDialogFragment =

            GroupAgentBottomSheet().also {
                it.arguments = Bundle().apply {
                    putParcelable(EXTRA_TICKET, ticket)
                    putParcelable(EXTRA_GROUP, group)
                    putParcelable(EXTRA_AGENT, agent)
                }

                // The target fragment provides the view model scope, the selection listener and
                // the lifecycle for result and error observers.
                it.setTargetFragment(ownerFragment, 0)
            }
    }
}
