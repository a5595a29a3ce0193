/*
 * Shows notification schedule options as a selectable list and reports a tap as the row position
 * rather than the item. Each item pairs a NotificationFrequency with a string resource id for its
 * label and a selected flag. The caller maps the position back to the list it last submitted and
 * submits updated items to move the highlight. Binding resolves the label from resources and
 * applies the same selected and unselected styling on every bind.
 */
package com.ralrolor.helpdesk.components.choice.formfieldselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency

class NotificationScheduleListAdapter(
    private val context: Context,
    private val onSelection: (Int) -> Unit
) : ListAdapter<NotificationScheduleListAdapter.NotificationListScheduleListItem, NotificationScheduleListAdapter.ViewHolder>(
    DiffCallback()
) {
    private class DiffCallback :
        DiffUtil.ItemCallback<NotificationListScheduleListItem>() {

        override fun areItemsTheSame(
            oldItem: NotificationListScheduleListItem,
            newItem: NotificationListScheduleListItem
        ): Boolean {
            // Items are matched by full equality, so an item whose isSelected changes no longer
            // counts as the same item. DiffUtil then treats it as a removal plus an insertion, not
            // a content change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: NotificationListScheduleListItem,
            newItem: NotificationListScheduleListItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * displayValue is a string resource id, resolved at bind time. isSelected defaults to false,
     * so only the chosen entry needs to set it.
     */
    data class NotificationListScheduleListItem(
        val notificationFrequency: NotificationFrequency,
        var isSelected: Boolean = false,
        var displayValue: Int
    )

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val name: TextView = view.findViewById(R.id.name)
        val selectView: View = view.findViewById(R.id.select_view)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // Only the index is passed, so the callback must look it up in the list this
                // adapter currently shows.
                onSelection(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.list_group_agent_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: NotificationListScheduleListItem = getItem(position)
        val showSelectedView = item.isSelected
        // getString treats displayValue as a resource id and throws Resources.NotFoundException if
        // no string resource has that id.
        holder.name.text = context.getString(item.displayValue)
        holder.name.isSelected = showSelectedView
        holder.view.isSelected = showSelectedView
        holder.selectView.isVisible = showSelectedView
        // Both styles are applied explicitly, so a recycled view always gets the right appearance
        // for its current item.
        TextViewCompat.setTextAppearance(
            holder.name,
            if (showSelectedView)
                R.style.TextAppearance_List_Selected
            else
                R.style.TextAppearance_List_Unselected
        )
    }
}
