/*
 * Shows a titled group of time log entries as one section of a sectioned RecyclerView, using the
 * item and header layouts passed to the base section. Both view holder types are inner classes
 * created from the adapter, so adapter must be assigned before the section builds any holders.
 * Entries live in the mutable items list, and after editing it callers use updateVisibility to
 * hide the section when it is empty.
 */
package com.ralrolor.helpdesk.presentation.ticket.model

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.presentation.ticket.TimeLogSwipeActionHandler
import com.ralrolor.helpdesk.presentation.ticket.TimeLogSwipeAdapter
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TimeLogItemUIState
import com.heapanalytics.android.internal.HeapInternal

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

class TimeLogSection(private val title: String) :
    StatelessSection(
        SectionParameters.builder()
            .itemResourceId(R.layout.item_time_log_entry)
            .headerResourceId(R.layout.time_logs_header)
            .build()
    ) {

    var items: MutableList<TimeLogItemUIState> = ArrayList()
    var actionHandler: TimeLogSwipeActionHandler? = null

    /**
     * Must be set before getItemViewHolder or getHeaderViewHolder runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TimeLogSwipeAdapter
    var swipeEnabled = true

    override fun getContentItemsTotal(): Int = items.size

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val timeLogViewHolder = holder as TimeLogSwipeAdapter.TimeLogViewHolder
        val uistate = items[position]
        // The section's current handler is copied onto each state at bind time, so a handler set
        // after entries were added still reaches them.
        uistate.actionHandler = actionHandler
        timeLogViewHolder.bind(uistate)
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        if (view != null) {
            return adapter.TimeLogViewHolder(view)
        } else {
            throw IllegalArgumentException("View not provided for the items in the RecyclerView")
        }
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        if (view != null) {
            return adapter.TimeLogHeaderViewHolder(view)
        } else {
            throw IllegalArgumentException("Header View not provided for the items in the RecyclerView")
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        val headerHolder = holder as TimeLogSwipeAdapter.TimeLogHeaderViewHolder
        headerHolder.header.text = title
    }

    fun addEntry(entry: TimeLogItemUIState) {
        items.add(entry)
    }

    // Replaces the entry at the given position
    fun addEntryAt(entry: TimeLogItemUIState, position: Int) {
        // position must lie in 0 until items.size, otherwise the list throws
        // IndexOutOfBoundsException.
        items[position] = entry
    }

    fun removeEntry(entry: TimeLogItemUIState) {
        items.remove(entry)
    }

    /**
     * Not called by addEntry or removeEntry, so callers run it after changing items.
     */
    fun updateVisibility() {
        isVisible = items.size > 0
    }
}
