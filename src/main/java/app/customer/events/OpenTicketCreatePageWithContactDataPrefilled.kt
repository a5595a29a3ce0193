/*
 * Event for opening ticket creation prefilled with an email and a requester name, which may be
 * null.
 */
package app.customer.events

import com.dorvalin.ralrolor.backend.Email

data class OpenTicketCreatePageWithContactDataPrefilled(val requesterName: String?, val email: Email)
