/*
 * Lists groups in a RecyclerView with their names and a selected marker, and reports the tapped
 * group through onSelection. It inflates the same row layout as AgentListAdapter and follows the
 * same flow: the caller submits GroupListItem lists, GroupDiffCallback matches rows by group id
 * and compares contents by equality, and selection only changes on screen when the caller submits
 * a new list with different isSelected values.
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
import com.dorvalin.ralrolor.backend.Group

class GroupListAdapter(
    private val context: Context,
    private val onSelection: (Group) -> Unit
) : ListAdapter<GroupListAdapter.GroupListItem, GroupListAdapter.GroupViewHolder>(
    GroupDiffCallback()
) {

    /**
     * Attaching the listener in init means each row gets exactly one listener, set when the holder
     * is created.
     */
    inner class GroupViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val nameView: TextView = view.findViewById(R.id.name)
        val selectView: View = view.findViewById(R.id.select_view)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Taps that land while the holder has no adapter position, such as during removal, are
            // ignored rather than resolving an invalid index.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onSelection.invoke(getItem(bindingAdapterPosition).group)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        // The inflated view uses the parent's layout params but is not attached here; RecyclerView
        // attaches it itself.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_group_agent_item, parent, false)
        return GroupViewHolder(view)
    }

    /**
     * Both branches of every selection-dependent setting are applied, because holders are reused
     * across rows with different states.
     */
    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val (group, isSelected) = getItem(position)
        holder.nameView.text = group.name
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

    private class GroupDiffCallback : DiffUtil.ItemCallback<GroupListItem>() {
        override fun areItemsTheSame(
            oldItem: GroupListItem,
            newItem: GroupListItem
        ): Boolean {
            // Identity is the group id, so a group whose name or selection changes keeps its row
            // and is updated in place.
            return oldItem.group.id == newItem.group.id
        }

        override fun areContentsTheSame(
            oldItem: GroupListItem,
            newItem: GroupListItem
        ): Boolean {
            // The generated equals covers group and isSelected, so changing either one causes the
            // row to be rebound.
            return oldItem == newItem
        }
    }

    /**
     * Destructured in onBindViewHolder as (group, isSelected), in declaration order.
     */
    data class GroupListItem(
        val group: Group,
        val isSelected: Boolean
    )
}
