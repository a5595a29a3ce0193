/*
 * Attachment repository that hands bulk uploads straight to FdClient.
 */
package com.dorvalin.ralrolor.backend.attachment

import com.dorvalin.ralrolor.backend.AttachmentResponse
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.threads.attachment.Attachment

import io.reactivex.SingleEmitter

class GoAttachmentRepository(private val fdClient: FdClient) : AttachmentRepository {
    override fun bulkUploadAttachmentBytes(
        attachmentResponse: AttachmentResponse,
        emitter: SingleEmitter<*>
    ): List<Attachment>? {
        // Result and error reporting follow FdClient's bulkUploadAttachmentBytes.
        return fdClient.bulkUploadAttachmentBytes(attachmentResponse, emitter)
    }
}
