package com.ralrolor.helpdesk.presentation.login

import com.dorvalin.ralrolor.backend.LoginDomainInfo

/**
 * Asks the screen to continue with the email and password login of the given domain.
 */
data class CredentialsEvent(val loginDomainInfo: LoginDomainInfo)
