/*
 * Binds one ticket form type and, on each call, wraps it with the caller's uploader, application,
 * client and use case in a new TicketFormViewModelFactory. Unlike the customer provider, the
 * caller supplies the uploader.
 */
package com.ralrolor.helpdesk.forms

import android.app.Application
import com.dorvalin.attachment.util.AttachmentUploader
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.forms.FormsUseCase

class TicketFormViewModelFactoryProvider(
        private val formType: FormType<Ticket>
) {
    fun createViewModelFactory(uploader: AttachmentUploader, application: Application, fdClient: FdClient, formsUseCase: FormsUseCase): TicketFormViewModel.TicketFormViewModelFactory {
        return TicketFormViewModel.TicketFormViewModelFactory(application, uploader, formType, fdClient, formsUseCase)
    }
}
