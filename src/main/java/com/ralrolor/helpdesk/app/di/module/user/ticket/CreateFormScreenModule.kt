/*
 * Dagger module for a form-creation screen, built with a FormType. It builds an attachment
 * uploader and returns a CreateFormViewModelImpl factory set up with that form type.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.app.di.scope.ActivityScope
import com.ralrolor.helpdesk.presentation.common.util.AttachmentUploader
import com.ralrolor.helpdesk.presentation.common.util.AttachmentUploaderImpl
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.CreateFormViewModelImpl
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.FormType
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController
import com.dorvalin.rx.scheduler.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class CreateFormScreenModule(private val formType: FormType) {

    @ActivityScope
    @Provides
    internal fun viewModel(schedulerProvider: SchedulerProvider,
                           context: Context,
                           attachmentController: AttachmentController, fdClient: FdClient): ViewModelProvider.Factory {
        // Built here from the attachment controller, context and schedulers rather than injected,
        // so the uploader is not shared through the graph.
        val uploader: AttachmentUploader = AttachmentUploaderImpl(attachmentController,context, schedulerProvider)
        return CreateFormViewModelImpl
                .Factory(context, uploader, formType, fdClient)
    }
}
