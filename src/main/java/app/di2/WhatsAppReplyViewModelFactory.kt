/*
 * Produces the WhatsApp reply ViewModel factory for one ticket. The ticket id and last note id
 * given at construction go into every factory it creates.
 */
package app.di2

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.presentation.common.RecipientMapper
import com.ralrolor.helpdesk.ui.whatsapp.WhatsAppReplyViewModel
import com.dorvalin.attachment.util.AttachmentUploaderImpl
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository
import com.dorvalin.rx.scheduler.SchedulerProvider

class WhatsAppReplyViewModelFactory(
    private val ticketId: String,
    private val lastNoteId: String
) {
        /**
         * The same context is handed to both the uploader and the ViewModel factory.
         */
        fun createWhatsAppReplyViewModelFactory(
            context:Context,
            schedulerProvider: SchedulerProvider,
            attachmentController: AttachmentController,
            recipientMapper: RecipientMapper,
            responseRepository: ResponseRepository
    ): ViewModelProvider.Factory {
        // Each call wraps the supplied controller, context and scheduler in its own uploader, so
        // factories do not share uploads.
        val fileAttachmentUploader = AttachmentUploaderImpl(
            attachmentController,
            context,
            schedulerProvider
        )
        return WhatsAppReplyViewModel.Factory(
            context,
            fileAttachmentUploader,
            recipientMapper,
            ticketId,
            lastNoteId,
            responseRepository
        )
    }
}
