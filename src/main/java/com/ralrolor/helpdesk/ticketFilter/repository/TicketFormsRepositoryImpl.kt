/*
 * Supplies ticket filter form fields from TicketFieldApi, keeping the first fetched response and
 * serving later calls from it.
 */
package com.ralrolor.helpdesk.ticketFilter.repository

import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi
import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.TicketField
import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.TicketFieldResponse

class TicketFormsRepositoryImpl(private val ticketFieldApi: TicketFieldApi) : TicketFormsRepository {
    // Fetched once and reused for later calls
    private var response : TicketFieldResponse? = null
    override suspend fun getTicketFilterFormFields(): List<TicketField>? {
        // The check is on the stored response, so if the API returns null it is not kept and the
        // next call asks again.
        if (response == null) {
            response = ticketFieldApi.getTicketFields()
        }
        return response?.ticketFields
    }
}
