/*
 * Reactive contract for customer screens. It lists, pages and searches customers, selects a saved
 * filter view, and fetches customer tickets and profile details. It also provides form definitions
 * that callers fill in and submit back as FormField lists to edit customers, create customers or
 * add requesters.
 */
package com.dorvalin.ralrolor.backend.customer.controller

import com.dorvalin.ralrolor.backend.customer.model.Customer
import com.dorvalin.ralrolor.backend.customer.model.CustomerDetail
import com.dorvalin.ralrolor.backend.customer.model.CustomerList
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.ticket.model.Requester
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView
import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse
import com.dorvalin.ralrolor.backend.ticket.model.ViewType
import io.reactivex.Completable
import io.reactivex.Single

interface CustomerController {
    fun getSelectedView(): Single<TicketFilterView>

    fun getCustomerViews(): Single<Map<ViewType, List<TicketFilterView>>>

    /**
     * The id is nullable, so callers can pass null as well as a concrete view id.
     */
    fun setSelectedView(id: String?): Completable

    fun getCustomerList(pageNumber: Int): Single<CustomerList>

    fun search(searchTerm: String, pageNumber: Int): Single<CustomerList>

    fun getTicketsForCustomer(id: String, activity: String): Single<TicketListResponse>

    fun getCustomerProfileForm(id: String): Single<CustomerDetail>

    fun getCustomerEditForm(id: String): Single<Form>

    /**
     * Editing requires both the contact id and the company id alongside the fields, and only
     * signals completion.
     */
    fun editCustomer(formFields: List<FormField>, contactId: String, companyId: String): Completable

    fun getCustomerCreateForm(): Single<Form>

    /**
     * Unlike editing, creation emits the resulting Customer, so callers get the new record back.
     */
    fun createCustomer(formFields: List<FormField>): Single<Customer>

    fun getAddRequesterForm(): Single<Form>

    fun addRequester(formFields: List<FormField>): Single<Requester>

}
