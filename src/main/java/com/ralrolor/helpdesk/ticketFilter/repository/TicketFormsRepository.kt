/*
 * Declares a suspend lookup for the ticket filter form fields whose result may be null.
 */
package com.ralrolor.helpdesk.ticketFilter.repository

import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.TicketField

interface TicketFormsRepository {

    suspend fun getTicketFilterFormFields() : List<TicketField>?
}
