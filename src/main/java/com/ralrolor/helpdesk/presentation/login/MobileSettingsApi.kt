/*
 * Retrofit interface that fetches mobile login settings for a cname, tags the request with a
 * Request-ID header, and returns a DomainLookupResponse.
 */
package com.ralrolor.helpdesk.presentation.login

import domainlookup.DomainLookupResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MobileSettingsApi {
    @GET("mobile/settings/mobile_login")
    suspend fun fetchMobileLoginSettings(
        @Header("Request-ID") attemptId: String,
        @Query("cname")cname: String
    ): DomainLookupResponse
}
