/*
 * Thin layer over TicketWatcherRepository that returns the repository's Completable unchanged,
 * adding no scheduling or error handling.
 */
package com.dorvalin.ralrolor.backend.watcher.useCase

import com.dorvalin.ralrolor.backend.watcher.repository.TicketWatcherRepository
import io.reactivex.Completable

class TicketWatcherUseCase(private val ticketWatcherRepository: TicketWatcherRepository) {

    /**
     * An invalid agent id fails here when the method is called, not when the Completable is
     * subscribed.
     */
    fun addWatcher(ticketId: String, agentId: String): Completable {
        return ticketWatcherRepository.addWatcher(ticketId, agentId)
    }

    fun unWatchTicket(ticketId: String): Completable {
        return ticketWatcherRepository.unWatchTicket(ticketId)
    }
}
