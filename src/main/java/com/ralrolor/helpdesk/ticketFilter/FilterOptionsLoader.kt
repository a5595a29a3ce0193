/*
 * Supplies the filter form's fields to the form framework by asking LoadFilterUseCase for the
 * fields of one filter id.
 */
package com.ralrolor.helpdesk.ticketFilter

import com.ralrolor.helpdesk.ticketFilter.domain.LoadFilterUseCase
import com.dorvalin.form.model.FormField2
import com.dorvalin.form.model.FormFieldsSource

class FilterOptionsLoader(private val filterId: String,private val loadFilterUseCase: LoadFilterUseCase): FormFieldsSource {
    override suspend fun fetchFormFields(): List<FormField2> {
        return loadFilterUseCase.getTicketFilterFormFields(filterId)
    }
}
