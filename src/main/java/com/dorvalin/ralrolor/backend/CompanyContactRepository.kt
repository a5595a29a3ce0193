/*
 * Defines fetching one page of a company's contacts as an RxJava Single.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticketResponse.model.customer.CompanyResponse

import io.reactivex.Single

interface CompanyContactRepository {
	fun getCompanyContact(id: String,pageNumber:String): Single<CompanyResponse>
}
