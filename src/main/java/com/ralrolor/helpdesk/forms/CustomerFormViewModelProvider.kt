/*
 * Assembles a CustomerFormViewModelFactory for one fixed customer form type. It builds the
 * attachment uploader itself, so callers supply only the controller, application and scheduler.
 */
package com.ralrolor.helpdesk.forms

import android.app.Application
import com.dorvalin.attachment.util.AttachmentUploaderImpl
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.forms.FormsUseCase
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController
import com.dorvalin.rx.scheduler.SchedulerProvider

class CustomerFormViewModelProvider(private val formType: FormType<Customer>) {

    fun createViewModelFactory(
        schedulerProvider: SchedulerProvider,
        application: Application,
        attachmentController: AttachmentController,
        fdClient: FdClient,
        formsUseCase: FormsUseCase,
    ): CustomerFormViewModel.CustomerFormViewModelFactory {
        // A fresh AttachmentUploaderImpl is built on every call, so factories from separate calls
        // do not share an uploader.
        val attachmentUploader = AttachmentUploaderImpl(attachmentController, application, schedulerProvider)
        return CustomerFormViewModel.CustomerFormViewModelFactory(
            application, attachmentUploader, formType, fdClient, formsUseCase)
    }
}
