/*
 * Builds an attachment-upload view-model factory by wrapping an AttachmentUploaderImpl, made from
 * the given controller, context and scheduler provider.
 */
package app.attachment2

import android.content.Context
import app.attachment.AttachmentUploaderViewModel.AttachmentUploaderViewModelFactory
import com.dorvalin.attachment.util.AttachmentUploaderImpl
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController
import com.dorvalin.rx.scheduler.SchedulerProvider

class AttachmentUploaderFactory {

    fun createUploader(attachmentController: AttachmentController,
                       context: Context,
                       schedulerProvider: SchedulerProvider): AttachmentUploaderViewModelFactory {
        // A new uploader is built on each call, so factories from separate calls share no
        // uploader.
        val attachmentUploaderImpl = AttachmentUploaderImpl(attachmentController, context,schedulerProvider)
        return AttachmentUploaderViewModelFactory(attachmentUploaderImpl)
    }
}
