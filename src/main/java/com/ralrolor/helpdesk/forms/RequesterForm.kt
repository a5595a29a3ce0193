/*
 * Defines the add-contact form, whose field definition comes from a RequesterFormUseCase and whose
 * submit adds a requester built from the entered fields.
 */
package com.ralrolor.helpdesk.forms

import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.Requester
import com.dorvalin.ralrolor.backend.forms.FormsUseCase
import com.dorvalin.ralrolor.backend.forms.RequesterFormUseCase
import com.dorvalin.threads.attachment.Attachment
import kotlinx.parcelize.Parcelize

/**
 * requesterEditable is passed as false, so isRequesterEditable reports false while the base
 * default is true.
 */
@Parcelize
class RequesterForm :
    FormType<Requester>(
        R.string.add_new_contact,
        R.string.add_new_contact,
        R.string.edit_ticket_progress,
        R.string.add_requester_success,
        requesterEditable = false
    ) {
    /**
     * Any other FormsUseCase implementation gets an empty Form, so the screen shows no fields
     * instead of failing on the cast.
     */
    override suspend fun fetchForm(client: FdClient, fields: List<FormField>, formsUseCase: FormsUseCase): Form =
        (formsUseCase as? RequesterFormUseCase)?.getRequesterForm() ?: Form(formFields = emptyList())

    override suspend fun load(client: FdClient, formsUseCase: FormsUseCase): FormData {
       // Uses the same type check as fetchForm, so the first load and later fetches read from the
       // same source.
       val fields =
            if (formsUseCase is RequesterFormUseCase) {
                formsUseCase.getRequesterForm().formFields
            } else {
                emptyList()
            }
        return FormData(fields, emptyList())
    }

    override suspend fun submit(client: FdClient, fields: List<FormField>, attachments: List<Attachment>): Requester =
        client.addRequester(fields)
}
