/*
 * Runs one-second tickers for time log entries, keyed by entry id, and sends each tick to
 * registered listeners on the Android main thread. Each tick advances the item's elapsed counter
 * and passes the new seconds to listeners in the order they were added. Starting an entry again
 * replaces its ticker, and stopping disposes the ticker and drops its key.
 */
package com.ralrolor.helpdesk.presentation.ticket

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger
import app.ticketdetail.TimeLogItem
import java.util.concurrent.TimeUnit

object TimeKeeper {
    interface TimerListener {
        fun onTick(
            timeLogItem: TimeLogItem,
            seconds: Long
        )
    }

    /**
     * Holds at most one live subscription per time entry id.
     */
    private val timers = HashMap<String, Disposable>()
    private val listeners =
        LinkedHashSet<TimerListener>() // Important. LinkedHashSet retains insertion order.

    private fun notifyListeners(
        timeLogItem: TimeLogItem,
        seconds: Long
    ) {
        listeners.forEach {
            it.onTick(timeLogItem, seconds)
        }
    }

    fun addListener(client: TimerListener) = listeners.add(client)
    fun removeListener(client: TimerListener) = listeners.remove(client)

    fun startFor(item: TimeLogItem) {
        val timer =
            Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                    notifyListeners(item, item.elapsedCounter.incrementSeconds())
                })
        // Disposing the previous ticker stops double counting when the same entry is started
        // twice.
        timers[item.timeEntry.id]?.dispose()
        timers[item.timeEntry.id] = timer
    }
    fun stopAll() {
        timers.forEach { (id, timer) ->
          timer.dispose()
        }
        Logger.info("All timers stopped")
        timers.clear()
    }

    fun stopFor(item: TimeLogItem) {
        // dispose() returns Unit, so the removal runs whenever a timer exists; a missing id is
        // reported instead.
        timers[item.timeEntry.id]?.dispose()?.let {
            timers.remove(item.timeEntry.id)
        } ?: Logger.notifier(Exception("No timer found for Entry ID :${item.timeEntry.id}"))
    }
}
