/*
 * Builds requester-form view models. The nested factory keeps the constructor arguments and passes
 * them to a new RequesterFormViewModel, which forwards them to AbstractFormViewModel typed to
 * Requester. Unlike the customer and ticket variants, it requires the concrete
 * RequesterFormUseCase rather than any FormsUseCase.
 */
package com.ralrolor.helpdesk.forms

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvalin.attachment.util.AttachmentUploader
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Requester
import com.dorvalin.ralrolor.backend.forms.RequesterFormUseCase

class RequesterFormViewModel(
    application: Application, attachmentUploader: AttachmentUploader,
    formType: FormType<Requester>,
    fdClient: FdClient, requesterFormUseCase: RequesterFormUseCase) : AbstractFormViewModel<Requester>(
    application,
    attachmentUploader, formType,
        fdClient, requesterFormUseCase) {

    class RequesterFormViewModelFactory(
        private val application: Application,
        private val attachmentUploader: AttachmentUploader,
        private val formType: FormType<Requester>,
        private val fdClient: FdClient,
        private val requesterFormUseCase: RequesterFormUseCase,
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Returns a new instance on each call whatever modelClass is, so the unchecked cast only
         * holds when T is a supertype of RequesterFormViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RequesterFormViewModel(application, attachmentUploader, formType, fdClient,
                    requesterFormUseCase) as T
        }
    }
}
