/*
 * Declares local storage for the ticket list's selected filter view, sort field and sort order,
 * plus the cached set of filter views. Writes report through PostResponse or a Completable; reads
 * return the stored strings.
 */
package com.dorvalin.ralrolor.backend.ticketlist.repository

import com.dorvalin.ralrolor.backend.PostResponse
import com.dorvalin.ralrolor.backend.ticketFilter.model.TicketFilterResponse
import io.reactivex.Completable

interface TicketViewsLocalRepository {

    fun setSelectedSortOption(
        sortBy: String,
        orderBy: String
    ): PostResponse

    fun setSelectedFilterId(filterId: String?): Completable
    fun getSelectedFilterViewId(): String
    fun getSelectedSortBy(): String
    fun getSelectedOrderBy(): String
    fun saveAllFilterViews(ticketViews: TicketFilterResponse): PostResponse
    fun getAllFilterViews(): String?
}
