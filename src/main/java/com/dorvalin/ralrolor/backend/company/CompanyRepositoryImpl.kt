package com.dorvalin.ralrolor.backend.company

import com.dorvalin.ralrolor.backend.ticketResponse.model.company.CompaniesResponse
import com.dorvalin.ralrolor.backend.ticketResponse.repository.CompanyApi

/**
 * CompanyRepository implementation.
 * This class is responsible for fetching company information by delegating the call to [CompanyApi].
 */
class CompanyRepositoryImpl(private val companyApi: CompanyApi) : CompanyRepository {
    /**
     * The id is passed through unchanged, and any exception from the API call reaches the caller.
     */
    override suspend fun getCompany(companyId: String): CompaniesResponse {
        return companyApi.getCompanies(companyId)
    }
}
