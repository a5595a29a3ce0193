/*
 * Contract for storing the ticket views, the selected view ID and the sort and order choices. The
 * save methods report their status as a PostResponse, while the view ID write returns a
 * Completable.
 */
package com.dorvalin.ralrolor.backend.ticketlist.preference

import com.dorvalin.ralrolor.backend.PostResponse
import com.dorvalin.ralrolor.backend.ticketFilter.model.TicketFilterResponse
import io.reactivex.Completable

interface TicketViewsPreference {
    fun getAllTicketViews(): String?
    fun getSelectedFilterViewId(): String?
    fun getSelectedOrderBy(): String?
    fun getSelectedSortBy(): String?
    fun saveAllTicketViews(ticketViews: TicketFilterResponse): PostResponse
    fun saveSortOption(sortBy: String, orderBy: String): PostResponse
    fun setSelectedFilterId(id: String?): Completable
}
