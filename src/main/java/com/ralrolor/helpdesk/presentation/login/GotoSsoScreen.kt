/*
 * Data class wrapping account properties; equality follows that one field.
 */
package com.ralrolor.helpdesk.presentation.login

import com.dorvalin.ralrolor.backend.ticket.model.AccountProperties

data class GotoSsoScreen(val accountProperties: AccountProperties)
