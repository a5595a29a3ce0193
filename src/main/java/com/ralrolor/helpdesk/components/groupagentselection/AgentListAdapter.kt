/*
 * Shows agents in a RecyclerView list, each row with the agent's name and a selection marker, and
 * passes a tapped row's agent to the onSelection callback. Callers hand in AgentListItem lists
 * through ListAdapter's submitList, and AgentDiffCallback matches rows by agent id and then by
 * full item equality, so only changed rows are rebound. The adapter keeps no selection state of
 * its own: after a tap the caller must submit a new list with updated isSelected flags before the
 * row styling changes.
 */
package com.ralrolor.helpdesk.components.groupagentselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.Agent

class AgentListAdapter(
    private val context: Context,
    private val onSelection: (Agent) -> Unit
) : ListAdapter<AgentListAdapter.AgentListItem, AgentListAdapter.AgentViewHolder>(
    AgentDiffCallback()
) {

    /**
     * The holder registers itself once as the click listener for the whole row, so the listener
     * stays in place as the holder is recycled for other positions.
     */
    inner class AgentViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val nameView: TextView = view.findViewById(R.id.name)
        val selectView: View = view.findViewById(R.id.select_view)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // bindingAdapterPosition is NO_POSITION once the holder no longer maps to an item, for
            // example after its row was removed, and getItem would fail on -1.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onSelection.invoke(getItem(bindingAdapterPosition).agent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to RecyclerView.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_group_agent_item, parent, false)
        return AgentViewHolder(view)
    }

    /**
     * Every selection-dependent property is set in both states, so a recycled holder never keeps
     * the selected look of the row it showed before.
     */
    override fun onBindViewHolder(holder: AgentViewHolder, position: Int) {
        val (agent, isSelected) = getItem(position)
        holder.nameView.text = agent.name
        holder.nameView.isSelected = isSelected
        holder.itemView.isSelected = isSelected
        holder.selectView.visibility = if (isSelected) View.VISIBLE else View.GONE
        val textAppearance = if (isSelected) {
            R.style.TextAppearance_List_Selected
        } else {
            R.style.TextAppearance_List_Unselected
        }
        TextViewCompat.setTextAppearance(holder.nameView, textAppearance)
    }

    private class AgentDiffCallback : DiffUtil.ItemCallback<AgentListItem>() {
        override fun areItemsTheSame(
            oldItem: AgentListItem,
            newItem: AgentListItem
        ): Boolean {
            // Rows with the same agent id count as the same row, so toggling selection becomes an
            // in-place content change rather than a removal and an insertion.
            return oldItem.agent.id == newItem.agent.id
        }

        override fun areContentsTheSame(
            oldItem: AgentListItem,
            newItem: AgentListItem
        ): Boolean {
            // The data class equals compares both agent and isSelected, so a selection flip alone
            // triggers a rebind.
            return oldItem == newItem
        }
    }

    /**
     * The component order, agent then isSelected, is what the destructuring in onBindViewHolder
     * relies on.
     */
    data class AgentListItem(
        val agent: Agent,
        val isSelected: Boolean
    )
}
