/*
 * A two-page pager adapter: page 0 lists groups and page 1 lists agents, and each page has its own
 * search field that filters its list by name. Both pages inflate the same layout and go through
 * setUpPage, which connects the list, a divider driven by scrolling and the empty-results views to
 * that page's SearchView. Callers supply data through setGroups, setAgents and setCurrentGroup.
 * The stored lists and current selections are what every filter rebuilds its items from, marking
 * the row whose id matches as selected. Tapping a row clears that page's query before the choice
 * goes to the caller's callback.
 */
package com.ralrolor.helpdesk.components.groupagentselection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.Group
import com.dorvalin.ui.components.SearchView

class GroupAgentPagerAdapter(
    private val context: Context,
    onGroupSelection: (Group) -> Unit,
    onAgentSelection: (Agent) -> Unit,
    private val onSearchStarted: () -> Unit
) : PagerAdapter() {

    /**
     * The query is cleared before the group is passed on, so page 0's search is reset by the time
     * the caller reacts.
     */
    private val groupListAdapter = GroupListAdapter(context) { group ->
        groupSearchView.clearQuery()
        onGroupSelection(group)
    }
    private val agentListAdapter = AgentListAdapter(context) { agent ->
        agentSearchView.clearQuery()
        onAgentSelection(agent)
    }
    /**
     * Selections are compared by id, not by identity, whenever items are rebuilt.
     */
    private var currentGroup: Group? = null
    private var currentAgent: Agent? = null
    /**
     * These are assigned only in instantiateItem, and reading one before its page exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var groupSearchView: SearchView
    private lateinit var agentSearchView: SearchView

    /**
     * These hold the full, unfiltered data. Filters always start from these, so each query is
     * applied to the whole list and not to the previous result.
     */
    private var groups: List<Group> = emptyList()
    private var agents: List<Agent> = emptyList()

    class DividerScrollListener(private val divider: View): RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast holds because setUpPage installs a LinearLayoutManager before it adds this
            // listener.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            // The divider is shown only once the list is scrolled past its first item
            divider.visibility = if (firstVisible == RecyclerView.NO_POSITION || firstVisible == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * The page is added to the container here, so instantiateItem only has to return it.
     * listFilter becomes the SearchView's query handler: it pushes the filtered items into the
     * adapter itself and also returns them.
     */
    private fun setUpPage(
        view: View,
        container: ViewGroup,
        adapter: RecyclerView.Adapter<*>,
        searchHintId: Int,
        searchView: SearchView,
        listFilter: (String) -> List<*>
    ) {
        container.addView(view)
        val divider = view.findViewById<View>(R.id.divider)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            addOnScrollListener(DividerScrollListener(divider))
        }

        val noSearchResults = view.findViewById<View>(R.id.no_search_results)
        val noSearchResultsText = view.findViewById<View>(R.id.no_search_results_text)

        searchView.also { _searchView ->
            _searchView.setHint(searchHintId)
            _searchView.onSearchQuery = listFilter
            // The image and the text for no results are always shown or hidden together, following
            // the flag the SearchView reports.
            _searchView.onEmptyResults = {
                if (it) {
                    noSearchResults.visibility = View.VISIBLE
                    noSearchResultsText.visibility = View.VISIBLE
                } else {
                    noSearchResults.visibility = View.GONE
                    noSearchResultsText.visibility = View.GONE
                }
            }
            _searchView.onSearchStarted = onSearchStarted
        }
    }

    /**
     * The match is a case-insensitive substring: "an" matches both "Dana" and "ANNA". An agent
     * whose name is null never matches, even for an empty query. The selection mark comes from
     * currentAgent.
     */
    private fun filterAgents(query: String): List<*> {
        val filteredLists = agents.filter { agent ->
            agent.name?.contains(query, true) == true
        }.map {
            AgentListAdapter.AgentListItem(
                agent = it,
                isSelected = it.id == currentAgent?.id
            )
        }
        agentListAdapter.submitList(filteredLists)
        return filteredLists
    }

    private fun filterGroups(query: String): List<*> {
        val filteredList = groups.filter { group ->
            group.name?.contains(query, true) == true
        }.map {
            GroupListAdapter.GroupListItem(
                group = it,
                isSelected = it.id == currentGroup?.id
            )
        }
        groupListAdapter.submitList(filteredList)
        return filteredList
    }

    /**
     * The full groups list is resubmitted here, so any filtered view on page 0 is replaced by all
     * groups.
     */
    fun setCurrentGroup(currentGroup: Group) {
        this.currentGroup = currentGroup
        groupListAdapter.submitList(
            groups.map {
                GroupListAdapter.GroupListItem(
                    group = it,
                    isSelected = it.id == currentGroup.id
                )
            }
        )
    }

    /**
     * Data and selection are replaced together. The list resubmitted is unfiltered, whatever query
     * page 1 currently shows.
     */
    fun setAgents(agents: List<Agent>, currentAgent: Agent) {
        this.agents = agents
        this.currentAgent = currentAgent
        agentListAdapter.submitList(
                agents.let { list ->
                    list.map {
                        AgentListAdapter.AgentListItem(
                            agent = it,
                            isSelected = it.id == currentAgent.id
                        )
                    }
                }
            )
    }

    fun setGroups(groups: List<Group>, currentGroup: Group) {
        this.groups = groups
        this.currentGroup = currentGroup
        groupListAdapter.submitList(
                groups.let { list ->
                    list.map {
                        GroupListAdapter.GroupListItem(
                            group = it,
                            isSelected = it.id == currentGroup.id
                        )
                    }
                }
            )
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Each call inflates a new view and reassigns the search-view field, so that field refers to
     * the page most recently created.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View
        when (position) {
            0 -> {
                view = View.inflate(context, R.layout.group_agent_list_options, null)
                groupSearchView = view.findViewById(R.id.search_view)
                setUpPage(
                    view, container, groupListAdapter,
                    R.string.search_group, groupSearchView, ::filterGroups
                )
            }
            1 -> {
                view = View.inflate(context, R.layout.group_agent_list_options, null)
                agentSearchView = view.findViewById(R.id.search_view)
                setUpPage(
                    view, container, agentListAdapter,
                    R.string.search_agent, agentSearchView, ::filterAgents
                )
            }
            else -> {
                error("Invalid position: $position")
            }
        }
        return view
    }

    override fun getCount(): Int = 2

    /**
     * instantiateItem returns the view itself as the page key, so an identity check is enough;
     * destroyItem relies on the same thing when it casts the key to View.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
