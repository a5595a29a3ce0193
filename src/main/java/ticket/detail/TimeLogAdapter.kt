/*
 * Shows time log entries as one section of a sectioned RecyclerView: a header holding the title,
 * then one row per item in entries. Header and row holders are built as inner classes of the
 * adapter field, so that field must be set before any holder is created. Callers change entries
 * through replaceEntry and removeEntry, then call updateHeaderVisibility.
 */
package ticket.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ticketdetail.TimeLogItem
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.presentation.ticket.TimeLogActionListener
import com.ralrolor.helpdesk.presentation.ticket.TimeLogAdapter as TimeLogRowsAdapter
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

class TimeLogAdapter(private val title: String) :
    StatelessSection(
        SectionParameters.builder()
            .itemResourceId(R.layout.item_time_log_entry)
            .headerResourceId(R.layout.time_logs_header)
            .build()
    ) {
    var actionListener: TimeLogActionListener? = null
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so it must be
     * set before the section builds holders.
     */
    internal lateinit var adapter: TimeLogRowsAdapter
    var entries: MutableList<TimeLogItem> = mutableListOf()

    /**
     * Row positions passed to onBindItemViewHolder index entries directly, from 0 to this size
     * minus one.
     */
    override fun getContentItemsTotal(): Int {
        return entries.size
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as TimeLogRowsAdapter.TimeLogHeaderViewHolder).headerLabel.text = title
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val viewHolder = holder as TimeLogRowsAdapter.TimeLogItemViewHolder
        val entry = entries[position]
        // Each entry receives the callback only when it binds, so replacing actionListener reaches
        // rows already shown only after they rebind.
        entry.uiState = actionListener
        viewHolder.bind(entry)
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return view?.let { adapter.TimeLogHeaderViewHolder(it) }
            ?: throw IllegalArgumentException("Header View not provided for the items in the RecyclerView")
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return view?.let { adapter.TimeLogItemViewHolder(it) }
            ?: throw IllegalArgumentException("View not provided for the items in the RecyclerView")
    }

    /**
     * The index must lie within entries, or the set throws IndexOutOfBoundsException; nothing here
     * redraws the list.
     */
    fun replaceEntry(entry: TimeLogItem, index: Int) {
        entries[index] = entry
    }

    /**
     * Only the first entry equal to the argument is removed; an absent entry changes nothing.
     */
    fun removeEntry(entry: TimeLogItem) {
        entries.remove(entry)
    }

    // The section is only shown while it has entries
    fun updateHeaderVisibility() {
        isVisible = entries.size > 0
    }
}
