/*
 * A sectioned RecyclerView adapter for time-log rows that can be swiped to reveal actions. Swipe
 * bookkeeping (open rows, open layouts, mode) is passed to the injected itemManager. The adapter
 * itself only tracks the one row currently being swiped open, in positionTriedToOpen. View holders
 * set and clear that position from their swipe callbacks, and notifyItemChangedInSection skips
 * refreshes for it so a row in mid-swipe is not rebound. Payload binds only update the ticking
 * elapsed-time text; full binds set the item, its notes, swipe settings and the action area
 * weights.
 */
package com.ralrolor.helpdesk.presentation.ticket

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.swipeablerecyclerviewhelper.Attributes
import com.example.swipeablerecyclerviewhelper.SwipeAdapterInterface
import com.example.swipeablerecyclerviewhelper.SwipeItemMangerInterface
import com.example.swipeablerecyclerviewhelper.SwipeLayout
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.databinding.ItemTimeLogEntryBinding
import com.ralrolor.helpdesk.presentation.common.util.DateTimeUtils
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TimeLogItemUIState
import com.ralrolor.helpdesk.ui.common.customviews.ShowMoreEnabledTextView
import com.dorvalin.ralrolor.backend.ticket.model.Action

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class TimeLogSwipeAdapter(private val itemManager: SwipeItemMangerInterface,
                          private val swipeEnabled: Boolean) : SectionedRecyclerViewAdapter(), SwipeItemMangerInterface  {

    /**
     * -1 is RecyclerView.NO_POSITION, meaning no row is opening; onStartOpen sets it, and onOpen,
     * onSwipe and resetSwipeState clear it.
     */
    private var positionTriedToOpen = -1

    /**
     * Clears the tracked opening row and asks the item manager to close every open row.
     */
    fun resetSwipeState() {
        positionTriedToOpen = -1
        closeAllItems()
    }

    /**
     * The section-local position is turned into an adapter position; if it equals
     * positionTriedToOpen the change is dropped, otherwise a one-item change carrying the payload
     * is sent.
     */
    fun notifyItemChangedInSection(section: Section, position: Int, payload: Any?) {
        // Skip refreshing the row that is currently being swiped open
        if (getPositionInAdapter(section, position) != positionTriedToOpen) {
            super.notifyItemRangeChangedInSection(section, position, 1, payload)
        }
    }

    /**
     * With no payloads the section does a full bind; otherwise only the first payload's counter
     * value reaches bindTicker, which needs the payload to be a TimeLogItemUIState and the holder
     * a TimeLogViewHolder, or the casts throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            (holder as TimeLogViewHolder).bindTicker((payloads.firstOrNull() as TimeLogItemUIState).getCounterValue())
        }
    }

    /**
     * This method and the SwipeItemMangerInterface methods below forward to itemManager unchanged,
     * so open and closed state lives there rather than in this adapter.
     */
    override fun closeAllExcept(swipeLayout: SwipeLayout) {
        itemManager.closeAllExcept(swipeLayout)
    }

    override fun closeAllItems() {
        itemManager.closeAllItems()
    }

    override fun closeItem(position: Int) {
        itemManager.closeItem(position)
    }

    override fun getMode(): Attributes.Mode {
        return itemManager.mode
    }

    override fun getOpenItems(): MutableList<Int> {
        return itemManager.openItems
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout> {
        return itemManager.openLayouts
    }

    override fun isOpen(position: Int): Boolean {
        return itemManager.isOpen(position)
    }

    override fun openItem(position: Int) {
        itemManager.openItem(position)
    }

    override fun removeShownLayouts(swipeLayout: SwipeLayout) {
        itemManager.removeShownLayouts(swipeLayout)
    }

    override fun setMode(mode: Attributes.Mode) {
        itemManager.mode = mode
    }

    /**
     * Reports R.id.timeLog_swipeLayout as the swipe layout id for every position.
     */
    class TimeSwipeAdapterImpl : SwipeAdapterInterface {

        override fun getSwipeLayoutResourceId(position: Int): Int {
            return R.id.timeLog_swipeLayout
        }

        override fun notifyDatasetChanged() {
        }
    }

    /**
     * Inner so it can read swipeEnabled and write positionTriedToOpen; it listens to its own row's
     * SwipeLayout.
     */
    inner class TimeLogViewHolder(view: View) : RecyclerView.ViewHolder(view),
        SwipeLayout.SwipeListener {

        /**
         * Null when the item view has no data binding; bind then throws and bindTicker returns
         * without doing anything.
         */
        private val binding: ItemTimeLogEntryBinding? = DataBindingUtil.bind(itemView)

        /**
         * Taken from the last bound entry's eligibleActions and only checked for null in bind.
         */
        private var actionsApplicable: List<Action>? = null

        fun bind(uiItem: TimeLogItemUIState) {
            val binding = this.binding
                ?: throw IllegalStateException("Swipe layout missing for TimeLogView.")
            val swipeLayout = binding.timeLogSwipeLayout
                ?: throw IllegalStateException("Swipe layout missing for TimeLogView.")

            uiItem.parentView = swipeLayout
            actionsApplicable = uiItem.timeEntry.eligibleActions

            with(binding) {
                timeLogSwipeLayout.isSwipeEnabled = swipeEnabled
                item = uiItem

                with(swipeLayout) {
                    showMode = SwipeLayout.ShowMode.LayDown
                    addSwipeListener(this@TimeLogViewHolder)
                    // Empty or null notes are set to "" so a recycled row does not keep the
                    // previous entry's notes.
                    if (!TextUtils.isEmpty(uiItem.timeEntry.note)) {
                        findViewById<ShowMoreEnabledTextView>(R.id.timeLog_textView_notes)
                            .setContent(uiItem.timeEntry.note)

                    } else {
                        findViewById<ShowMoreEnabledTextView>(R.id.timeLog_textView_notes)
                            .setContent("")
                    }
                    // weightSum is the action count capped at 4: two actions give 2f, six give 4f.
                    if (actionsApplicable != null) {
                        if (uiItem.timeEntry.eligibleActions.size < 4) {
                            timeLogBgLayout.weightSum = uiItem.timeEntry.eligibleActions.size.toFloat()
                        } else {
                            timeLogBgLayout.weightSum = 4f
                        }
                    }
                }

                // Applies the binding changes now rather than on the next frame, so the row is
                // current before it is laid out.
                executePendingBindings()
            }
        }

        /**
         * Formats ticker with DateTimeUtils.formatSeconds and also stores it in
         * item.currentTickValue so the bound state matches the text.
         */
        fun bindTicker(ticker: Long) {
            if (binding == null) return
            with(binding) {
                timeLogTextViewTimeLogged.text = DateTimeUtils.formatSeconds(ticker)
                item?.currentTickValue = ticker

                executePendingBindings()
            }
        }

        /**
         * Marks this row as opening so notifyItemChangedInSection skips it until it opens or a
         * swipe callback clears the mark.
         */
        override fun onStartOpen(layout: SwipeLayout) {
            positionTriedToOpen = adapterPosition
        }

        override fun onStartClose(layout: SwipeLayout) {
        }

        override fun onPositionChanged(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {
        }

        /**
         * Registers the fully open row with the item manager and clears the opening mark, letting
         * refreshes reach it again.
         */
        override fun onOpen(layout: SwipeLayout) {
            openItem(adapterPosition)
            positionTriedToOpen = RecyclerView.NO_POSITION
        }

        override fun onClose(layout: SwipeLayout) {
            closeItem(adapterPosition)
        }

        /**
         * Each onSwipe callback also clears the opening mark.
         */
        override fun onSwipe(layout: SwipeLayout, xvel: Float, yvel: Float) {
            positionTriedToOpen = RecyclerView.NO_POSITION
        }
    }

    /**
     * Header holder that exposes the section label TextView.
     */
    inner class TimeLogHeaderViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView) {
        val header: TextView = headerView.findViewById(R.id.timeLog_section_label)
    }
}
