/*
 * Feeds customer search pages into SearchSectionDataSource through an apiCall. The apiCall maps a
 * page number to a pair of items and the next page number, either of which may be null. When
 * withContacts is set, it keeps only Contact entries and may fetch several pages in one call.
 */
package com.ralrolor.helpdesk.search.section

import android.content.Context
import com.dorvalin.ralrolor.backend.ContactType
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.search.usecase.SearchUseCase
import kotlinx.coroutines.CoroutineScope

class CustomerSearchDataSource(
    query: String,
    client: FdClient,
    observer: BaseSearchSection.Observer,
    context: Context,
    withContacts: Boolean,
    scope: CoroutineScope,
    searchUseCase: SearchUseCase,
) : SearchSectionDataSource<Customer>(
    query = query,
    client = client,
    observer = observer,
    context = context,
    apiCall = { page ->
        val result = searchUseCase.customerSearch(query, page)
        if (result.isEmpty) {
            // An empty response ends paging, giving no items and no next page.
            Pair(null, null)
        } else {
            val nextPage = if (result.hasNextSetOfTickets) page + 1 else null
            if (withContacts) {
                // Only Contact entries are kept; pages without any are skipped until one has
                // some or no pages remain.
                var filteredResults = result.customers.filterTo(ArrayList()) {
                    it.contactType == ContactType.Contact
                }
                var next = nextPage
                // Example: page 1 holds only agents and reports more pages, so next is 2. Page 2
                // is then fetched and filtered, and if it has contacts they are returned with next
                // set to 3 or null. Only the last fetched page's contacts are kept; skipped pages
                // are not merged.
                while (filteredResults.isEmpty() && next != null) {
                    val more = searchUseCase.customerSearch(query, next)
                    if (more.isEmpty) {
                        next = null
                    } else {
                        filteredResults = more.customers.filterTo(ArrayList()) {
                            it.contactType == ContactType.Contact
                        }
                        next = if (more.hasNextSetOfTickets) next + 1 else null
                    }
                }
                // An empty filtered list becomes null, which matches the empty-response case.
                Pair(filteredResults.takeIf { it.isNotEmpty() }, next)
            } else {
                Pair(result.customers, nextPage)
            }
        }
    },
    scope = scope
)
