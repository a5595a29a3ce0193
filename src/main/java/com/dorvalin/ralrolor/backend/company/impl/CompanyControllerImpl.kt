/*
 * Wraps three Fdclient company requests as RxJava Singles, one for each CompanyController method.
 * Each request gets a ByteResponder that decodes the reply with the model's ADAPTER, and a
 * SingleErrorResponder for transport failures, both bound to the same Single emitter. A decode
 * IOException is swallowed and reported as FdBackendException, so callers see one error type for
 * any unreadable payload.
 */
package com.dorvalin.ralrolor.backend.company.impl

import com.dorvalin.backend.domain.fdclient.ByteResponder
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.company.CompanyController
import com.dorvalin.ralrolor.backend.customer.model.CustomerList
import com.dorvalin.ralrolor.backend.ticket.model.CompanyDetail
import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse
import io.reactivex.Single
import java.io.IOException

class CompanyControllerImpl : CompanyController {

    override fun getCompanyContacts(id: String, pageNumber : Int): Single<CustomerList> {
        return Single.create {
            // The page size is fixed at thirty and sent as a string, like the page number. To read
            // further contacts, the caller calls again with a higher pageNumber.
            Fdclient.getCustomerListForCompany(
                id,
                pageNumber.toString(),
                "30",
                object : ByteResponder {
                    override fun bytes(bytes: ByteArray?) {
                        var customerList: CustomerList? = null
                        try {
                            customerList =
                                CustomerList.ADAPTER.decode(bytes)

                        } catch (ex: IOException) {

                        }
                        // customerList is still null here when decode threw. That case becomes
                        // FdBackendException, so no exception escapes the callback.
                        if (customerList!=null) {
                            it.onSuccess(customerList)
                        } else {
                            it.onError(FdBackendException())
                        }
                    }
                },
                SingleErrorResponder<CustomerList>(it)
            )
        }
    }

    override fun getCompanyProfile(id: String): Single<CompanyDetail> {
        return Single.create {
            Fdclient.getCompanyFields(id, object : ByteResponder {
                override fun bytes(bytes: ByteArray?) {
                    var company: CompanyDetail? = null
                    try {
                        company =
                            CompanyDetail.ADAPTER.decode(bytes)

                    } catch (ex: IOException) {
                    }

                    // This follows the same decode-then-check pattern as getCompanyContacts, so
                    // any unreadable company payload reaches the subscriber as FdBackendException.
                    if (company!=null) {
                        it.onSuccess(company)
                    } else {
                        it.onError(FdBackendException())
                    }
                }
            }, SingleErrorResponder<CompanyDetail>(it))
        }
    }

    override fun getCompanyTickets(id: String): Single<TicketListResponse> {
        return Single.create {
            // No page arguments are passed, so the whole ticket list comes back in one response
            // and is decoded as a single TicketListResponse.
            Fdclient.getCompanyTickets(id, object : ByteResponder {
                override fun bytes(bytes: ByteArray?) {
                    var companyTickets: TicketListResponse? = null
                    try {
                        companyTickets =
                            TicketListResponse.ADAPTER.decode(bytes)

                    } catch (ex: IOException) {
                    }

                    if (companyTickets!=null) {
                        it.onSuccess(companyTickets)
                    } else {
                        it.onError(FdBackendException())
                    }
                }
            }, SingleErrorResponder<TicketListResponse>(it))
        }
    }

}
