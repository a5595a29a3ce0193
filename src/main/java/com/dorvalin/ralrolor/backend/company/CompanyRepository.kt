package com.dorvalin.ralrolor.backend.company

import com.dorvalin.ralrolor.backend.ticketResponse.model.company.CompaniesResponse

/**
 * Interface for CompanyRepository.
 * This interface defines the contract for fetching company information.
 */
interface CompanyRepository {

    /**
     * Fetches company details for the given company ID.
     *
     * @param companyId The unique identifier of the company.
     * @return [CompaniesResponse] containing company information.
     */
    suspend fun getCompany(companyId: String): CompaniesResponse
}
