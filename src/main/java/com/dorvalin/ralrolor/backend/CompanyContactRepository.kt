package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticketResponse.model.customer.CompanyResponse

import lf.u_2

interface CompanyContactRepository {
	/**
	 * Fetches page pageNumber of the contacts for the company with this id.
	 */
	fun getCompanyContact(id: String,pageNumber:String): u_2<CompanyResponse>
}
