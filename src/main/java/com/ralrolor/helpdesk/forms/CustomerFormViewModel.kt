/*
 * Builds customer-form view models through the Android ViewModelProvider. The nested factory keeps
 * the five constructor arguments and hands them unchanged to a new CustomerFormViewModel, which
 * passes them on to AbstractFormViewModel with Customer as its type argument.
 */
package com.ralrolor.helpdesk.forms

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvalin.attachment.util.AttachmentUploader
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.forms.FormsUseCase

class CustomerFormViewModel(application: Application, attachmentUploader: AttachmentUploader,
        formType: FormType<Customer>, fdClient: FdClient, formsUseCase: FormsUseCase) : AbstractFormViewModel<Customer>(
    application, attachmentUploader, formType, fdClient, formsUseCase) {


    class CustomerFormViewModelFactory(
        private val application: Application,
        private val attachmentUploader: AttachmentUploader,
        private val formType: FormType<Customer>,
        private val fdClient: FdClient,
        private val formsUseCase: FormsUseCase
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Each call builds a new instance and never reads modelClass, so the unchecked cast only
         * holds when T is a supertype of CustomerFormViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CustomerFormViewModel(application, attachmentUploader,
                formType, fdClient, formsUseCase) as T
        }
    }
}
