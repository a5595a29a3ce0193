/*
 * Contract for looking up domain info from a signed body and a host.
 */
package com.ralrolor.helpdesk.presentation.loginDomain

import domainlookup.DomainLookupResponse

interface LoginDomainRepository {
    suspend fun fetchDomainInfo(body : String, host : String) : DomainLookupResponse
}
