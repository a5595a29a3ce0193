package com.ralrolor.helpdesk.presentation.loginDomain

import domainlookup.DomainLookupResponse
import com.ralrolor.helpdesk.presentation.login.MobileSettingsApi

class LoginDomainRepositoryImpl (
    private val loginDomainApi: MobileSettingsApi
) : LoginDomainRepository {
    /**
     * Passes straight through to MobileSettingsApi, with no mapping or caching: the signed body
     * goes as the request id and the host as the cname.
     */
    override suspend fun fetchDomainInfo(body : String, host : String): DomainLookupResponse {
        return loginDomainApi.fetchMobileLoginSettings(body, host)
    }
}
