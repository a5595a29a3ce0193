/*
 * Result of creating a service task: the ticket and contact-update info.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.Ticket

data class CreateServiceTaskResponse(
	val ticket: Ticket,
	val updateContactInfo: UpdateContactInfo
)
