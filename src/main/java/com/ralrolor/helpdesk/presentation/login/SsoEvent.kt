package com.ralrolor.helpdesk.presentation.login

import com.dorvalin.ralrolor.backend.LoginDomainInfo

/**
 * Asks the screen to continue with the SSO login of the given domain.
 */
data class SsoEvent(val loginDomainInfo: LoginDomainInfo)
