/*
 * Shows NotificationFrequency choices as selectable rows whose labels are string resources.
 * setItems passes a list to ListAdapter, which diffs it against the current one with
 * NotificationScheduleDiffCallback. onBindViewHolder resolves each label and applies the selected
 * styling. A tap reports the row's adapter position, so the caller maps that index back to its own
 * list.
 */
package com.ralrolor.helpdesk.components.choice.formfieldselection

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
import com.dorvalin.notifications.schedule.NotificationFrequency

class NotificationScheduleAdapter(
    private val context: Context,
    private val onSelection: (Int) -> Unit
) : ListAdapter<NotificationScheduleAdapter.NotificationScheduleListItem, NotificationScheduleAdapter.NotificationScheduleViewHolder>(
    NotificationScheduleAdapter.NotificationScheduleDiffCallback()
) {

    /**
     * selected and displayValue are mutable and part of equals. Changing them on an already
     * submitted item changes how it compares with later lists.
     */
    data class NotificationScheduleListItem(
        val frequency: NotificationFrequency,
        var selected: Boolean,
        var displayValue: Int,
    )

    /**
     * Both checks use full equality, including the mutable fields. Flipping selected on one row
     * makes it a different item, which the diff handles as a removal plus an insertion rather than
     * an in-place change.
     */
    private class NotificationScheduleDiffCallback : DiffUtil.ItemCallback<NotificationScheduleListItem>() {
        override fun areItemsTheSame(
            oldItem: NotificationScheduleListItem,
            newItem: NotificationScheduleListItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: NotificationScheduleListItem,
            newItem: NotificationScheduleListItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * ListAdapter ignores a resubmitted list that is the same instance as the current one.
     * Mutating items inside that list and passing it again therefore does not rebind any rows.
     */
    fun setItems(items: List<NotificationScheduleListItem>) = submitList(items)

    override fun onBindViewHolder(holder: NotificationScheduleViewHolder, position: Int) {
        val item = getItem(position)
        val selected = item.selected
        // displayValue is a string resource id. An id that does not exist makes getString throw
        // Resources.NotFoundException.
        holder.nameView.text = context.getString(item.displayValue)
        holder.nameView.isSelected = selected
        holder.view.isSelected = selected
        holder.selectView.visibility = if (selected) View.VISIBLE else View.GONE
        // Both branches always run, so recycled rows never keep the previous item's selected
        // style.
        TextViewCompat.setTextAppearance(
            holder.nameView,
            if (selected)
                R.style.TextAppearance_List_Selected
            else
                R.style.TextAppearance_List_Unselected
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationScheduleViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.list_group_agent_item, parent, false)
        return NotificationScheduleViewHolder(view)
    }

    inner class NotificationScheduleViewHolder(val view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        init {
            view.setOnClickListener(this)
        }

        val nameView: TextView = view.findViewById(R.id.name)
        val selectView: View = view.findViewById(R.id.select_view)
        /**
         * The index refers to the adapter's currentList at click time.
         */
        override fun onClick(v: View?) {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // The callback receives the Int from bindingAdapterPosition itself, not the item or its
                // NotificationFrequency.
                onSelection(bindingAdapterPosition)
            }
        }
    }
}
