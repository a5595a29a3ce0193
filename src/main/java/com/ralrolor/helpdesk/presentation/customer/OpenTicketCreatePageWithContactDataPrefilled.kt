/*
 * Carries an optional requester name and a required Email value together.
 */
package com.ralrolor.helpdesk.presentation.customer

import com.dorvalin.ralrolor.backend.customer.model.Email

data class OpenTicketCreatePageWithContactDataPrefilled(val requesterName:String?, val email: Email)
