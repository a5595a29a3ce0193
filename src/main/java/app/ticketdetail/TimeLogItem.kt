/*
 * Wraps a time entry for list display and starts a seconds counter at the entry's recorded time
 * plus the seconds since its start timestamp. The counter can then be advanced one second at a
 * time, and elapsedSeconds reads it back. Equality and hashing rest only on the wrapped entry, so
 * items around equal entries count as the same. Action visibility is shown or gone depending on
 * whether the entry lists the action as eligible.
 */
package app.ticketdetail

import android.view.View
import com.example.swipeablerecyclerviewhelper.SwipeLayout
import com.ralrolor.helpdesk.presentation.ticket.TimeLogActionListener
import com.dorvalin.ralrolor.backend.TimeEntry
import com.dorvalin.threads.model.Action
import logging.Logger
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class TimeLogItem(val timeEntry: TimeEntry, private val agentTimezone: String) {
    /**
     * Mutable counter; incrementSeconds adds one and returns the new total.
     */
    class SecondsCounter(var seconds: Long = 0) {
        fun incrementSeconds() = ++seconds
    }

    var timeSpentInSec: Long? = timeEntry.timeSpentInSec
    var uiState: TimeLogActionListener? = null
    val elapsedCounter = SecondsCounter()

    val elapsedSeconds: Long
        get() = elapsedCounter.seconds

    init {
        val timerRunning = timeEntry.timeRunning
        val timeSpentInSec = timeEntry.timeSpentInSec
        // For example, 120 stored seconds and a start 30 seconds ago give 150.
        elapsedCounter.seconds = timeSpentInSec + secondsSinceStart(timeEntry.startTime)
    }

    /**
     * Seconds between the parsed start and now. Integer division drops part-seconds, and a start
     * in the future gives a negative count. A parse failure is logged and counts as 0, so the
     * counter falls back to the stored time alone.
     */
    private fun secondsSinceStart(startTime: String): Long = try {
        val startTimestamp =
            ZonedDateTime.parse(startTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli()
        // The zone only picks the clock's zone; the instant, and so the difference, does not
        // depend on it.
        val currentTimeStamp = ZonedDateTime.now(ZoneId.of(agentTimezone)).toInstant().toEpochMilli()
        (currentTimeStamp - startTimestamp) / 1000
    } catch (e: DateTimeParseException) {
        Logger.error(e)
        0L
    }

    override fun equals(other: Any?) = (other as? TimeLogItem)?.let { timeLogItem ->
        when {
            timeLogItem === this -> true
            timeLogItem.timeEntry == timeEntry -> true
            else -> false
        }
    } ?: false

    override fun hashCode(): Int {
        return timeEntry.hashCode()
    }

    /**
     * Returns View.VISIBLE or View.GONE, ready to assign to an action's view.
     */
    fun getActionVisibility(action: Action) =
        if (timeEntry.eligibleActions.contains(action)) {
            View.VISIBLE
        } else {
            View.GONE
        }

    fun attachSwipeLayout(swipeLayout: SwipeLayout?) {
    }
}
