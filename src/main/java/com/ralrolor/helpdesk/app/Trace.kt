package com.ralrolor.helpdesk.app

import com.google.firebase.perf.metrics.Trace as PerfTrace

/**
 * The app's performance traces. The ticket-list trace is started by the splash screen and stopped
 * once the ticket list's host is created; an Action times one named screen load.
 */
class Trace private constructor() {

    /** Stops the ticket-list trace. */
    fun stopTrace() {
        viewTicketList.stop()
    }

    class Action(val name: String) {
        private val trace = PerfTrace()

        fun start() = trace.start()

        fun stop() = trace.stop()
    }

    companion object {
        val instance = Trace()

        private val viewTicketList = PerfTrace()

        fun getViewTicketList(): PerfTrace = viewTicketList
    }
}
