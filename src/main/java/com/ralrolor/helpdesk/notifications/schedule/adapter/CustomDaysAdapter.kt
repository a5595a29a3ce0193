/*
 * Shows ScheduledDay rows, each with its text and a marker that is visible only when the day is
 * selected, and passes the tapped row's position to onSelection. The adapter never changes a
 * selection itself, so a tap shows only after the caller submits an updated list.
 */
package com.ralrolor.helpdesk.notifications.schedule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils
import com.dorvalin.ralrolor.backend.notification.model.ScheduledDay

class CustomDaysAdapter(
    private val context: Context,
    private val onSelection: (position: Int) -> Unit
) : ListAdapter<ScheduledDay, CustomDaysAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(context)
            .inflate(R.layout.item_custom_days_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = PresentationUtils.unbox(getItem(position).value)
        // One selected flag drives both the text's selected state and the marker's visibility, so
        // the two stay in step.
        holder.name.isSelected = PresentationUtils.unbox(getItem(position).selected)
        holder.selectView.visibility = if (PresentationUtils.unbox(getItem(position).selected)) View.VISIBLE else View.GONE
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val view: View = view
        val name: TextView = view.findViewById(R.id.name)
        val selectView: View = view.findViewById(R.id.select_view)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // A holder can be clicked while it has no position, e.g. during removal, and such
            // clicks are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onSelection(adapterPosition)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ScheduledDay>() {
        /**
         * Items are matched by full equality, so an edited day counts as a removal plus an
         * insertion, not a change.
         */
        override fun areItemsTheSame(oldItem: ScheduledDay, newItem: ScheduledDay) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ScheduledDay, newItem: ScheduledDay) =
            oldItem == newItem
    }
}
