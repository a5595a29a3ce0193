package com.dorvalin.ralrolor.backend.company

import com.dorvalin.ralrolor.backend.customer.model.CustomerList
import com.dorvalin.ralrolor.backend.ticket.model.CompanyDetail
import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse
import io.reactivex.Single

/**
 * Interface responsible to get data,for company.
 *
 */
interface CompanyController {
    /**
     * Get Company's contact. It supports pagination, you can get 30 contacts in one
     * call. So Increment the pageNumber parameter to load the next pages.
     *
     * @param id company id
     * @param pageNumber page to load
     * @return Single<[CustomerList]>
     */
    fun getCompanyContacts(id: String, pageNumber: Int): Single<CustomerList>

    /**
     * Get company's information details.
     *
     * @param id company id
     * @return Single<[CompanyDetail]>
     */
    fun getCompanyProfile(id: String): Single<CompanyDetail>

    /**
     * Get company's tickets. It's an unpaginated list.
     *
     * @param id company id
     * @return Single<[TicketListResponse]>
     */
    fun getCompanyTickets(id: String): Single<TicketListResponse>
}
