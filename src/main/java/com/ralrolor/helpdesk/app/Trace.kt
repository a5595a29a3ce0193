package com.ralrolor.helpdesk.app

import android.os.SystemClock
import timber.log.Timber

/**
 * Performance traces of the app's screens: an [Action] measures the time from start to stop and
 * logs it. The ticket-list trace is started at launch and stopped by the list once it shows.
 */
class Trace private constructor() {

    private var viewTicketList: Action? = null

    /** Stops the ticket-list trace, if one runs. */
    fun stopTrace() {
        viewTicketList?.stop()
        viewTicketList = null
    }

    class Action(val name: String) {
        private var startedAt = 0L

        fun start() {
            startedAt = SystemClock.elapsedRealtime()
        }

        fun stop() {
            if (startedAt == 0L) return
            Timber.tag("Trace").i("%s: %d ms", name, SystemClock.elapsedRealtime() - startedAt)
            startedAt = 0L
        }
    }

    companion object {
        private val instance = Trace()

        fun getInstance(): Trace = instance

        /** A new ticket-list trace, which [stopTrace] ends. */
        fun getViewTicketList(): Action = Action("view_ticket_list").also {
            instance.viewTicketList = it
        }
    }
}
