/*
 * Shows the add-contact form and returns the created requester to the calling activity.
 * onLoggedInCreated injects dependencies, builds an attachment uploader and a RequesterForm, and
 * creates the view model from a factory; onViewCreated then observes the view model's entity state
 * and finishes the activity with the result.
 */
package com.ralrolor.helpdesk.forms

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.app.FdApplication
import com.dorvalin.attachment.util.AttachmentUploaderImpl
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Requester
import com.dorvalin.ralrolor.backend.forms.RequesterFormUseCase
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController
import javax.inject.Inject

class RequesterFormFragment : FormFragment<Requester>() {

    private fun onRequesterCreated(requester: Requester) {
        val resultIntent = Intent()
        // The cast to Parcelable throws at runtime if the Requester instance does not implement
        // it.
        resultIntent.putExtra("EXTRA_REQUESTER", requester as Parcelable)
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.entityState().observe(viewLifecycleOwner) {
            onRequesterCreated(it)
        }
    }

    @Inject
    lateinit var attachmentController: AttachmentController

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var client: FdClient

    @Inject
    lateinit var requesterFormUseCase: RequesterFormUseCase

    override fun showValidationResult(formData: FormData) {
        // no-op
    }

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        // Injection must run first because the following lines read the lateinit fields, which
        // throw while still unset.
        FdApplication.getInstance(requireContext()).getLoggedInComponent()?.injectRequesterForm(this)
        val attachmentUploader = AttachmentUploaderImpl(attachmentController, application, schedulerProvider)
        formType = RequesterForm()
        // The same RequesterForm instance goes to the factory and stays in formType, so both work
        // from one form definition.
        val viewModelFactory = RequesterFormViewModel.RequesterFormViewModelFactory(application, attachmentUploader, formType, client, requesterFormUseCase)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RequesterFormViewModel::class.java)
    }
}
