/*
 * Contract for watching a ticket for an agent and unwatching it.
 */
package com.dorvalin.ralrolor.backend.watcher.repository

import io.reactivex.Completable

interface TicketWatcherRepository {

    fun addWatcher(ticketId: String, agentId: String): Completable

    fun unWatchTicket(ticketId: String): Completable

}
