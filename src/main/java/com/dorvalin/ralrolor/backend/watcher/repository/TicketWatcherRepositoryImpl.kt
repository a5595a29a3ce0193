/*
 * Passes each call straight to WatcherApi, turning the string agent id into the numeric payload.
 */
package com.dorvalin.ralrolor.backend.watcher.repository

import com.dorvalin.ralrolor.backend.watcher.api.WatcherApi
import com.dorvalin.ralrolor.backend.watcher.api.WatcherPayload
import io.reactivex.Completable

class TicketWatcherRepositoryImpl(private val ticketWatcherApi: WatcherApi) : TicketWatcherRepository {
    override fun addWatcher(ticketId: String, agentId: String): Completable {
        // toLong throws NumberFormatException for a non-numeric id such as "abc" before any
        // request is built, while "42" becomes user_id 42.
        return ticketWatcherApi.addWatcher(ticketId, WatcherPayload(agentId.toLong()))
    }

    override fun unWatchTicket(ticketId: String): Completable {
        return ticketWatcherApi.unWatcher(ticketId)
    }
}
