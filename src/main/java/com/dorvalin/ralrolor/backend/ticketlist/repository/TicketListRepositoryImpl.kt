/*
 * Fetches one page of tickets through TicketListApi and picks the route by whether a filter query
 * is present. Filtered requests get a full URL built from the domain in DomainUrlStore; unfiltered
 * ones use the API's id-based call.
 */
package com.dorvalin.ralrolor.backend.ticketlist.repository

import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore
import com.dorvalin.ralrolor.backend.ticketlist.api.TicketListApi
import com.dorvalin.ralrolor.backend.ticketlist.model.TicketListResponse

class TicketListRepositoryImpl(
    private val ticketListApi: TicketListApi,
    private val domainUrlStore: DomainUrlStore
) : TicketListRepository {

    override suspend fun getTicketList(
        id: String,
        orderBy: String,
        orderType: String,
        page: String,
        filterQuery: String,
        includeSurvey: Boolean
    ): TicketListResponse {
        // Example: includeSurvey true gives "requester,stats,company,survey,", otherwise
        // "requester,stats,company,". The trailing comma stays in both.
        val include = if (includeSurvey) REQUESTER_STATS_COMPANY + SURVEY else REQUESTER_STATS_COMPANY
        // A non-empty filterQuery bypasses id entirely; the id is used only on the unfiltered
        // path.
        return if (filterQuery.isNotEmpty()) {
            val url = constructUrl(include, orderBy, orderType, page, filterQuery)
            ticketListApi.getTicketListByUrl(url)
        } else {
            ticketListApi.getTicketList(
                id,
                include,
                orderBy,
                orderType,
                page
            )
        }
    }

    private fun constructUrl(
        include: String,
        orderBy: String,
        orderType: String,
        page: String,
        filterQuery: String
    ): String {
        val domain = domainUrlStore.getDomain().replace("https://", "").replace("http://", "")
        // filterQuery is appended raw right after per_page=30, so it must carry its own leading
        // "&" and encoding. Page size is fixed at 30 here.
        return "https://${domain.trim().lowercase()}/api/_/tickets?include=$include&order_by=$orderBy" +
            "&order_type=$orderType&page=$page&per_page=30$filterQuery"
    }
}

private const val REQUESTER_STATS_COMPANY = "requester,stats,company,"

private const val SURVEY = "survey,"
