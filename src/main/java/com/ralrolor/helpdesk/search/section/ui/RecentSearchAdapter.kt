/*
 * Lists recent search query strings and reports a tapped query to the listener given at
 * construction, which each holder keeps from the moment it is created. Both diff checks compare
 * the whole string, so an edited query shows as one row removed and another inserted.
 */
package com.ralrolor.helpdesk.search.section.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R

class RecentSearchAdapter(private val listener: RecentSearchListener) : ListAdapter<String, RecentSearchAdapter.RecentViewHolder>(DIFF_CALLBACK) {

    interface RecentSearchListener {
        fun onRecentSelected(query: String)
    }

    override fun onBindViewHolder(holder: RecentViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentViewHolder {
        // Every row uses the single item_recent_search layout, so viewType is ignored.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recent_search, parent, false)
        return RecentViewHolder(view, listener)
    }

    class RecentViewHolder(view : View, private val listener: RecentSearchListener) : RecyclerView.ViewHolder(view) {
        private val nameView = itemView.findViewById<TextView>(R.id.name)

        fun bind(item: String) {
            nameView.text = item
            // The whole row is clickable. Rebinding replaces the captured query, so a recycled row
            // sends its current text.
            itemView.setOnClickListener {
                listener.onRecentSelected(item)
            }
        }
    }

    private companion object Defaults {
        private val DIFF_CALLBACK = StringDiffCallback()
    }

    class StringDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
