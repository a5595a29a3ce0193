/*
 * Wraps one time entry for a list row, tracks its elapsed seconds and links the row to its swipe
 * layout and action handler. When the entry has a time_running value, init seeds the counter with
 * the seconds since the start time plus the seconds already spent. Each incrementAndGet call then
 * adds one. parentView must be set before closeLayout is called. Equality and hashing use only the
 * time entry.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail

import android.view.View

import com.example.swipeablerecyclerviewhelper.SwipeLayout
import com.ralrolor.helpdesk.presentation.ticket.TimeLogSwipeActionHandler
import com.dorvalin.ralrolor.backend.ticket.model.Action
import com.dorvalin.ralrolor.backend.ticket.model.TimeEntry

import java.text.ParseException

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

class TimeLogItemUIState(
    var timeEntry: TimeEntry,
    private val agentTimezone: String
) {

    /**
     * Starts at the stored spent time and is kept apart from counter, which init seeds.
     */
    var currentTickValue: Long? = timeEntry.time_spent_in_sec
    internal val counter = Counter()
    var actionHandler: TimeLogSwipeActionHandler? = null
    var parentView: SwipeLayout? = null

    init {
        // let runs for any non-null time_running value, false included, so only null leaves the
        // counter at zero.
        timeEntry.time_running?.let {
            // Example: a start of 10:00:00Z and a current time of 10:05:00Z give 300; adding 120
            // spent seconds makes 420. A null spent time counts as 0.
            counter.currentValue = getRunningTimeFromStartTime(timeEntry.start_time) + (timeEntry.time_spent_in_sec ?: 0L)
        }
    }

    fun getVisibilityForAction(action: Action): Int {
        // A null eligibleActions list counts as no actions, so the view is hidden.
        return if (timeEntry.eligibleActions?.contains(action) == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun closeLayout() {
        // Throws IllegalArgumentException while parentView is still null.
        parentView?.close() ?: throw IllegalArgumentException(
            "Swipe Layout close before getting initialized. Did you forget to assign parent view of TimeLogItemUIState ?"
        )
    }

    fun getCounterValue() = counter.currentValue

    override fun equals(other: Any?): Boolean {
        val otherUiState = other as TimeLogItemUIState

        // If the object is compared with itself then return true
        if (otherUiState === this) {
            return true
        }
        // States with equal time entries are equal even when their counters, handlers or layouts
        // differ.
        if (otherUiState.timeEntry == timeEntry) {
            return true
        }

        return false
    }

    /**
     * Hashes only the time entry, matching equals.
     */
    override fun hashCode(): Int = timeEntry.hashCode()

    private fun getRunningTimeFromStartTime(agentZoneTime: String): Long {
        return try {
            // ISO_OFFSET_DATE_TIME needs an offset such as +05:30 in the text.
            val startTime = ZonedDateTime.parse(agentZoneTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli()
            // Both times become epoch instants, so the agent zone does not change the difference,
            // but it must be a valid zone id. Integer division drops the fraction: 299999 ms gives
            // 299.
            val stopTime = ZonedDateTime.now(ZoneId.of(agentTimezone)).toInstant().toEpochMilli()
            (stopTime - startTime) / 1000
        } catch (error: ParseException) {
            Timber.e(error)
            0
        }
    }

    /**
     * currentValue is internal, so code in the same module can set it directly, as init does.
     */
    class Counter(internal var currentValue: Long = 0) {

        fun incrementAndGet(): Long {
            currentValue += 1
            return currentValue
        }
    }


}
