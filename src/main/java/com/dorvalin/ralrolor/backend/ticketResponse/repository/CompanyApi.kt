/*
 * Declares Retrofit endpoints for companies: getCompanies suspends and returns the parsed body,
 * while getCustomer returns an RxJava Single of contacts.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.repository

import com.dorvalin.ralrolor.backend.ticketResponse.model.company.CompaniesResponse
import com.dorvalin.ralrolor.backend.ticketResponse.model.customer.CompanyResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

interface CompanyApi {

    @GET("api/_/companies/{id}")
    suspend fun getCompanies(@Path("id") id: String): CompaniesResponse


    /**
     * Pages are passed as strings, and by default each request asks for 30 contacts with their
     * company included.
     */
    @GET("api/_/contacts")
    fun getCustomer(
        @Query("company_id") companyId: String,
        @Query("page") page: String,
        @Query("per_page") perPage: String = "30",
        @Query("include") include: String = "company"
    ): Single<CompanyResponse>

}
