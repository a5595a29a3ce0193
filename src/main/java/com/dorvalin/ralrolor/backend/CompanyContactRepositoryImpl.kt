package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticketResponse.model.customer.CompanyResponse
import com.dorvalin.ralrolor.backend.ticketResponse.repository.CompanyApi

import lf.u_2

class CompanyContactRepositoryImpl(
	private val companyApi: CompanyApi
) : CompanyContactRepository {
	/**
	 * Passes the call straight to CompanyApi.getCustomer, with no mapping or caching here.
	 */
	override fun getCompanyContact(id: String,pageNumber:String): u_2<CompanyResponse> {
		return companyApi.getCustomer(id,pageNumber)
	}
}
