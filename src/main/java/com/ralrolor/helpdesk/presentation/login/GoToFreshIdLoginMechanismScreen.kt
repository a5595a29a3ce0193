/*
 * Event posted by LoginDomainViewModel, pairing account properties with its deep-link URL.
 */
package com.ralrolor.helpdesk.presentation.login

import com.dorvalin.ralrolor.backend.ticket.model.AccountProperties

data class GoToFreshIdLoginMechanismScreen(
    val accountProperties: AccountProperties,
    val deeplinkUrl: String
)
