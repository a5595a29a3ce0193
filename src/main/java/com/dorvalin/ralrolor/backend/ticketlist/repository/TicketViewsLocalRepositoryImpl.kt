/*
 * Delegates every read and write to TicketViewsPreference, which holds the actual state. The only
 * logic added here is substituting defaults when a stored selection is null, so the selection
 * getters never return null.
 */
package com.dorvalin.ralrolor.backend.ticketlist.repository

import com.dorvalin.ralrolor.backend.PostResponse
import com.dorvalin.ralrolor.backend.ticketFilter.model.TicketFilterResponse
import com.dorvalin.ralrolor.backend.ticketlist.preference.TicketViewsPreference
import io.reactivex.Completable

class TicketViewsLocalRepositoryImpl(
    private val ticketViewsPreference: TicketViewsPreference
) : TicketViewsLocalRepository {

    override fun setSelectedSortOption(sortBy: String, orderBy: String): PostResponse {
        return ticketViewsPreference.saveSortOption(sortBy, orderBy)
    }

    override fun setSelectedFilterId(filterId: String?): Completable {
        return ticketViewsPreference.setSelectedFilterId(filterId)
    }

    override fun getSelectedFilterViewId(): String {
        // With nothing saved, the view id is "new_and_my_open". The use cases compare this value
        // against "spam", "deleted" and "ongoing_collab", so the default falls into their general
        // branch.
        return ticketViewsPreference.getSelectedFilterViewId() ?: DEFAULT_FILTER_ID
    }

    override fun getSelectedSortBy(): String {
        // A null stored value falls back to "created_at".
        return ticketViewsPreference.getSelectedSortBy() ?: DEFAULT_SORT_BY
    }

    override fun getSelectedOrderBy(): String {
        // A null stored value falls back to "desc", so an unset sort lists the newest-created
        // tickets first.
        return ticketViewsPreference.getSelectedOrderBy() ?: DEFAULT_ORDER_BY
    }

    override fun saveAllFilterViews(ticketViews: TicketFilterResponse): PostResponse {
        return ticketViewsPreference.saveAllTicketViews(ticketViews)
    }

    /**
     * Unlike the selection getters, this applies no default, so null passes through when nothing
     * has been cached.
     */
    override fun getAllFilterViews(): String? {
        return ticketViewsPreference.getAllTicketViews()
    }
}

private const val DEFAULT_FILTER_ID = "new_and_my_open"

private const val DEFAULT_SORT_BY = "created_at"

private const val DEFAULT_ORDER_BY = "desc"
