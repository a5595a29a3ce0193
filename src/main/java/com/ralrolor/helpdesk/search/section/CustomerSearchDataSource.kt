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
            // An empty result yields no items and no next page.
            Pair(null, null)
        } else {
            // The next page comes from hasNextSetOfTickets; page 2 with more results gives 3.
            val nextPage = if (result.hasNextSetOfTickets) page + 1 else null
            if (withContacts) {
                // Only Contact entries are kept, while nextPage still follows the unfiltered
                // result, so a page may come back empty with more pages left.
                val filteredResults = result.customers.filterTo(ArrayList()) {
                    it.contactType == ContactType.Contact
                }
                Pair(filteredResults, nextPage)
            } else {
                Pair(result.customers, nextPage)
            }
        }
    },
    scope = scope
)
