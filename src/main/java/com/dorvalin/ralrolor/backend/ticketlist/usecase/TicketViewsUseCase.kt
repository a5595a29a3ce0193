/*
 * Supplies ticket filter views and the sort choice to the UI, backed by local storage and the
 * filter API. getTicketViews fetches the views from the network, caches the whole response and
 * groups the visible views, sorted by name, into default, personal and bottom sections with the
 * stored selection marked. getSelectedFilterView reads that cache first and calls the network only
 * when nothing is stored, so it avoids a request once getTicketViews has run. The selection and
 * sort setters write through to local storage.
 */
package com.dorvalin.ralrolor.backend.ticketlist.usecase

import com.dorvalin.ralrolor.backend.PostResponse
import com.dorvalin.ralrolor.backend.SelectedSortFields
import com.dorvalin.ralrolor.backend.TicketFilterView
import com.dorvalin.ralrolor.backend.ViewType
import com.dorvalin.ralrolor.backend.ticketFilter.model.Filter
import com.dorvalin.ralrolor.backend.ticketFilter.model.TicketFilterResponse
import com.dorvalin.ralrolor.backend.ticketFilter.network.TicketFilterApi
import com.dorvalin.ralrolor.backend.ticketFilter.repository.TicketFilterRepository
import com.dorvalin.ralrolor.backend.ticketlist.repository.TicketViewsLocalRepository
import com.google.gson.Gson

class TicketViewsUseCase(
    private val ticketViewsLocalRepository: TicketViewsLocalRepository,
    private val ticketFilterRepository: TicketFilterRepository,
    private val ticketFilterApi: TicketFilterApi
) {

    /**
     * Ids of default filters that go to the bottom section instead of the default one; a
     * non-default filter with one of these ids still goes to my views.
     */
    private val bottomViewFilters = listOf("archived", "spam", "deleted")

    private fun convertToUiState(
        selectedFilterId: String?,
        filters: List<Filter>
    ): Map<ViewType, List<TicketFilterView>> {

        val defaultTicketViews = mutableListOf<TicketFilterView>()
        val bottomTicketViews = mutableListOf<TicketFilterView>()
        val myTicketViews = mutableListOf<TicketFilterView>()

        filters.forEach {
            // Only an explicit true hides a view; a null or false hidden value keeps it.
            if (it.hidden == true) return@forEach
            // Exactly the view whose id equals the stored selected id is marked; if none matches,
            // every view is unselected.
            val isSelected = it.id == selectedFilterId
            // For example, default "spam" goes to BOTTOM, any other default filter to DEFAULT, and
            // every non-default filter to MY_VIEWS.
            if (it.default) {
                if (bottomViewFilters.contains(it.id)) {
                    with(bottomTicketViews) {
                        add(
                            TicketFilterView(
                                id = it.id,
                                name = it.name,
                                isSelected = isSelected
                            )
                        )
                    }
                } else {
                    with(defaultTicketViews) {
                        add(
                            TicketFilterView(
                                id = it.id,
                                name = it.name,
                                isSelected = isSelected
                            )
                        )
                    }
                }
            } else {
                with(myTicketViews) {
                    add(
                        TicketFilterView(
                            id = it.id,
                            name = it.name,
                            isSelected = isSelected
                        )
                    )
                }
            }
        }

        // members will maintain insertion order
        return mapOf(
            ViewType.DEFAULT to defaultTicketViews,
            ViewType.MY_VIEWS to myTicketViews,
            ViewType.BOTTOM to bottomTicketViews
        )
    }

    suspend fun getSelectedFilterView(): TicketFilterView {
        val cachedViewsResponse = ticketViewsLocalRepository.getAllFilterViews()
        // isNullOrEmpty treats a missing cache and an empty string alike, and both fall back to
        // the network.
        val views = if (!cachedViewsResponse.isNullOrEmpty()) {
            // Parses the cached JSON into the same response type that the repository returns.
            Gson().fromJson(cachedViewsResponse, TicketFilterResponse::class.java)
        } else ticketFilterRepository.getTicketViews(api = ticketFilterApi)
        val selectedFilterViewId = ticketViewsLocalRepository.getSelectedFilterViewId()
        // When the stored id is null or matches no filter, the result has an empty id and name but
        // is still flagged as selected.
        val selectedFilterView = views.ticketFilters.find { it.id == selectedFilterViewId }
        return TicketFilterView(
            id = selectedFilterView?.id ?: "",
            name = selectedFilterView?.name ?: "",
            isSelected = true
        )
    }

    fun getSelectedSortOption(): SelectedSortFields {
        return SelectedSortFields(
            sortBy = ticketViewsLocalRepository.getSelectedSortBy(),
            orderBy = ticketViewsLocalRepository.getSelectedOrderBy(),
        )
    }

    suspend fun getTicketViews(): Map<ViewType, List<TicketFilterView>> {
        val viewsResponse = ticketFilterRepository.getTicketViews(api = ticketFilterApi)
        // The fresh response is cached before the selection is read, so a later
        // getSelectedFilterView can work from this copy.
        ticketViewsLocalRepository.saveAllFilterViews(viewsResponse)
        val selectedView = ticketViewsLocalRepository.getSelectedFilterViewId()
        return convertToUiState(
            selectedFilterId = selectedView,
            filters = viewsResponse.ticketFilters.sortedBy { filter -> filter.name }
        )
    }

    fun setSelectedFilterId(filterId: String?): io.reactivex.Completable {
        return ticketViewsLocalRepository.setSelectedFilterId(filterId)
    }

    fun setSelectedSortOption(
        sortBy: String,
        orderBy: String
    ): PostResponse = ticketViewsLocalRepository.setSelectedSortOption(sortBy, orderBy)
}
