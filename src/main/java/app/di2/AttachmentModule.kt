/*
 * Creates the attachment stack layer by layer: a repository over the attachment API, a controller
 * that combines the backend client with that repository, and an uploader that drives the
 * controller with the application context and scheduler. Each factory takes the previous layer as
 * input, so callers build them in that order. Every call returns a new instance.
 */
package app.di2

import android.app.Application
import com.dorvalin.attachment.util.AttachmentUploader
import com.dorvalin.attachment.util.AttachmentUploaderImpl
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.attachment.AttachmentApi
import com.dorvalin.ralrolor.backend.attachment.AttachmentRepository
import com.dorvalin.ralrolor.backend.attachment.AttachmentRepositoryImpl
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentControllerImpl
import com.dorvalin.rx.scheduler.SchedulerProvider

class AttachmentModule {
    fun createAttachmentController(
        client: FdClient,
        attachmentRepository: AttachmentRepository
    ): AttachmentController =
        AttachmentControllerImpl(client, attachmentRepository)

    fun createAttachmentUploader(
        attachmentController: AttachmentController,
        application: Application,
        schedulerProvider: SchedulerProvider
    ): AttachmentUploader =
        AttachmentUploaderImpl(attachmentController, application, schedulerProvider)

    fun createAttachmentRepository(attachmentApi: AttachmentApi): AttachmentRepository =
        AttachmentRepositoryImpl(attachmentApi)
}
