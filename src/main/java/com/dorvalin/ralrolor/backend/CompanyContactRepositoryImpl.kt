/*
 * Implements the contact repository by passing the company id and page number straight to
 * CompanyApi.getCustomer and returning its Single unchanged.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticketResponse.model.customer.CompanyResponse
import com.dorvalin.ralrolor.backend.ticketResponse.repository.CompanyApi

import io.reactivex.Single

class CompanyContactRepositoryImpl(
	private val companyApi: CompanyApi
) : CompanyContactRepository {
	override fun getCompanyContact(id: String,pageNumber:String): Single<CompanyResponse> {
		return companyApi.getCustomer(id,pageNumber)
	}
}
