package com.dorvalin.ralrolor.backend.attachment

import com.dorvalin.ralrolor.backend.AttachmentResponse
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.threads.attachment.Attachment

import lf.v_2

/**
 * Passes the whole upload straight to fdClient and adds no mapping or error handling of its own.
 */
class GoAttachmentRepository(private val fdClient: FdClient) : AttachmentRepository {
    override fun bulkUploadAttachmentBytes(
        attachmentResponse: AttachmentResponse,
        emitter: v_2<*>
    ): List<Attachment?>? {
        return fdClient.bulkUploadAttachmentBytes(attachmentResponse, emitter)
    }
}
