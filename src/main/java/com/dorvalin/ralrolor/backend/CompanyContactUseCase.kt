package com.dorvalin.ralrolor.backend

import io.reactivex.Single

class CompanyContactUseCase(
	private val companyContactRepository: CompanyContactRepository
) {

	/**
	 * Running total of contacts received across calls. Page one (a reload, or another company)
	 * resets it.
	 */
	private var count = 0

	fun getCompanyContact(id: String,pageNumber:String): Single<CustomerList> {
		if (pageNumber == "1") count = 0
		return companyContactRepository.getCompanyContact(id,pageNumber)
			.map { customerResponse ->

				val customers = customerResponse.contacts.map { it.toCustomer() }

				count += customerResponse.contacts.size

				// Example: pages of 30 and 30 against a total of 75 give 60 < 75, so another page
				// exists.
				val hasNextPage = count < customerResponse.meta.count

				// Shadows the field and holds the server total passed to CustomerList.
				val count = customerResponse.meta.count

				CustomerList(customers, hasNextPage, emptyList(), count)

			}

	}

}
