package com.dorvalin.ralrolor.backend.attachment

import com.dorvalin.ralrolor.backend.AttachmentResponse
import com.dorvalin.threads.attachment.Attachment

import io.reactivex.SingleEmitter

/**
 * Both the returned list and its entries are nullable, so callers must handle null at either
 * level.
 */
interface AttachmentRepository {
    /**
     * Bulk upload attachment bytes
     *
     * @param attachmentResponse list of files to be uploaded
     * @param emitter callback emitter
     *
     * @return list of uploaded attachments' meta data
     */
    fun bulkUploadAttachmentBytes(
        attachmentResponse: AttachmentResponse,
        emitter: SingleEmitter<*>
    ): List<Attachment>?
}
