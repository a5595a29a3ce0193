package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.dorvalin.ralrolor.backend.TicketFilterView
import io.reactivex.Single

/**
 * Receives the result of loading ticket filter views
 */
interface TicketViewsCallback {

    /**
     * Loaded views arrive as a Single for the receiver to subscribe to.
     */
    fun onViewsLoaded(views : Single<TicketFilterView>)

    fun onError(throwable : Throwable)
}
