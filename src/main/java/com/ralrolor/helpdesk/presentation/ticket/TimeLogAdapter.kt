/*
 * A sectioned list of time-log entries whose rows swipe open to show action buttons.
 * SelectionHandler calls go to the supplied itemManager. The swipe callbacks remove a row's
 * position when opening starts and insert it again when the row closes. expandedPosition records
 * which row is fully open. A partial refresh carries a TimeLogItem payload and rewrites only the
 * elapsed time. refreshItemInSection skips the open row.
 */
package com.ralrolor.helpdesk.presentation.ticket

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.swipeablerecyclerviewhelper.SwipeLayout
import com.ralrolor.helpdesk.R
import com.dorvalin.threads.model.Action
import app.databinding.ContactItemBinding2
import app.datetime.DateUtils
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import app.ticketdetail.TimeLogItem
import app.listeners.ItemCounter
import app.listeners.SelectionHandler

/**
 * swipeEnabled is applied to every row's SwipeLayout each time a row is bound.
 */
internal class TimeLogAdapter(private val itemManager: SelectionHandler, private val swipeEnabled: Boolean) :
        SectionedRecyclerViewAdapter(), SelectionHandler by itemManager {

    /**
     * Holds NO_POSITION when no row is open. onOpen sets it, and closing, swiping or
     * resetExpandedPosition clear it.
     */
    private var expandedPosition = RecyclerView.NO_POSITION

    /**
     * A time-log section builds its header and row holders through this adapter, so it is handed
     * this adapter when added.
     */
    override fun addSection(section: Section): String {
        (section as? ticket.detail.TimeLogAdapter)?.adapter = this
        return super.addSection(section)
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>
    ) {
        // With no payload the row is fully rebound. Otherwise the holder must be a
        // TimeLogItemViewHolder, and only the first payload, which must be a TimeLogItem, is read.
        // For payloads [a, b], only a's elapsedSeconds is shown.
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if(payloads.isNotEmpty()) {
            (holder as TimeLogItemViewHolder).updateDuration((payloads.first() as TimeLogItem).elapsedSeconds)
        }
    }

    fun refreshItemInSection(section: Section, itemPositionInSection: Int, payload: Any?) {
        // Turns the index within the section into an absolute adapter position, counting headers
        // and earlier sections, so it can be compared with expandedPosition.
        val positionInAdapter = getPositionInAdapter(section, itemPositionInSection)
        // The row whose swipe menu is open is left untouched
        if(positionInAdapter != expandedPosition) {
            // Changes one item and passes the payload on, which sends a TimeLogItem payload down
            // the duration-only branch of onBindViewHolder.
            super.notifyItemRangeChangedInSection(section, itemPositionInSection, 1, payload)
        }
    }

    fun resetExpandedPosition() {
        expandedPosition = RecyclerView.NO_POSITION
        // Also clears the selection state held by itemManager.
        clearAll()
    }

    inner class TimeLogItemViewHolder(view: View) :
            RecyclerView.ViewHolder(view), SwipeLayout.SwipeListener {

        /**
         * bind throws if this binding or its swipe layout is missing.
         */
        private val binding: ContactItemBinding2? = DataBindingUtil.bind(itemView)
        private var eligibleActions: List<Action>? = null

        fun bind(uiItem: TimeLogItem) {
            val swipeLayout = binding?.swipeLayout
            if (swipeLayout == null) {
                throw IllegalStateException("Swipe layout missing for TimeLogView.")
            }
            uiItem.attachSwipeLayout(swipeLayout)
            eligibleActions = uiItem.timeEntry.eligibleActions
            binding!!.swipeLayout!!.isSwipeEnabled = swipeEnabled
            binding.contactProfile = uiItem
            binding.setTimeFormatter(DateUtils) // a running timer's time shows before its first tick
            binding.swipeLayout!!.setShowMode(SwipeLayout.ShowMode.LayDown)
            binding.swipeLayout?.addSwipeListener(this)

            // A null or empty note writes an empty description, so a recycled row does not keep
            // the previous entry's note.
            if (uiItem.timeEntry.note != null && !TextUtils.isEmpty(uiItem.timeEntry.note)) {
                binding.descriptionText.setContent(uiItem.timeEntry.note?: "")
            } else {
                binding.descriptionText.setContent("")
            }
            // At most four action slots share the row width
            eligibleActions?.let {
                // With two actions the weight sum is 2 and the slots fill the row; with six it
                // stays 4.
                if (uiItem.timeEntry.eligibleActions.size < 4) {
                    binding.headerRow.weightSum = uiItem.timeEntry.eligibleActions.size.toFloat()
                } else {
                    binding.headerRow.weightSum = 4f
                }
            }
            binding.executePendingBindings()
        }

        fun updateDuration(elapsedSeconds: Long) {
            binding?.let {
                it.countText.text = DateUtils.formatDuration(elapsedSeconds)
                // Keeps the bound item in step, so a later full rebind shows the same elapsed
                // time.
                it.contactProfile?.timeSpentInSec = elapsedSeconds
                it.executePendingBindings()
            }
        }

        override fun onStartOpen(layout: SwipeLayout) {
            // This removal pairs with the insertAt in onClose when the row closes again.
            removeAt(bindingAdapterPosition)
        }

        override fun onOpen(layout: SwipeLayout) {
            expandedPosition = bindingAdapterPosition
        }

        override fun onStartClose(layout: SwipeLayout) {
        }

        override fun onClose(layout: SwipeLayout) {
            insertAt(bindingAdapterPosition)
            expandedPosition = RecyclerView.NO_POSITION
        }

        /**
         * Any swipe movement clears the open marker, so refreshes reach the row while it is being
         * dragged.
         */
        override fun onSwipe(layout: SwipeLayout, x: Float, y: Float) {
            expandedPosition = RecyclerView.NO_POSITION
        }

        override fun onPositionChanged(layout: SwipeLayout, x: Int, y: Int) {

        }
    }

    inner class TimeLogHeaderViewHolder(headerView: View) :
            RecyclerView.ViewHolder(headerView) {
        val headerLabel: TextView = itemView.findViewById(R.id.timeLog_section_label)

    }

    /**
     * An ItemCounter whose refresh does nothing and whose findPosition returns the swipe layout's
     * view id for any index.
     */
    class TimeLogSwipeConfig : ItemCounter {

        override fun refresh() {
        }

        override fun findPosition(index: Int): Int {
            return R.id.timeLog_swipeLayout
        }
    }

}
