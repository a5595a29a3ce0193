/*
 * Event LoginDomainViewModel posts when SSO is enabled without org login URL.
 */
package com.ralrolor.helpdesk.presentation.login

import com.dorvalin.ralrolor.backend.ticket.model.AccountProperties

data class GotoLoginSsoScreen(val accountProperties: AccountProperties)
