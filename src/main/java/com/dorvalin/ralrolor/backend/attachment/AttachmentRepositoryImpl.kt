package com.dorvalin.ralrolor.backend.attachment

import com.dorvalin.ralrolor.backend.AttachmentResponse
import com.dorvalin.ralrolor.backend.File
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.threads.attachment.Attachment

import lf.n_2
import lf.v_2

import okhttp3.w_2
import okhttp3.z_2

class AttachmentRepositoryImpl(private val attachmentApi: AttachmentApi) : AttachmentRepository {

    /**
     * Returns null when the file has no content, and no request is built in that case. A null
     * mimeType passes a null media type.
     */
    private fun File.postAttachment(): n_2<AttachmentUploadResponse>? {
        val requestBody: z_2? =
            content?.let { z_2.a.e(it, mimeType?.let { type -> okhttp3.v_2.f.b(type) }) }
        var postAttachment: n_2<AttachmentUploadResponse>? = null
        requestBody?.let {
            // The multipart part is named "content" and carries the file's name as its filename.
            postAttachment = attachmentApi.postAttachment(
                w_2.c_2.c.b(
                    "content",
                    name,
                    it
                )
            )
        }
        return postAttachment
    }

    override fun bulkUploadAttachmentBytes(
        attachmentResponse: AttachmentResponse,
        emitter: v_2<*>
    ): List<Attachment?>? {
        // Stays null unless the success callback has assigned it by the time this method returns.
        var uploadedAttachmentList: List<Attachment?>? = null
        n_2.E(attachmentResponse.files)
            .t {
                it.postAttachment()
            }
            .J {
                // Only the attachment metadata from each upload response is kept.
                it.attachment
            }
            .Z()
            .B({ fdAttachmentResponseList ->
                uploadedAttachmentList =
                    fdAttachmentResponseList.map { fdAttachmentResponse ->
                        fdAttachmentResponse.toAttachment()
                    }
            }) { throwable ->
                SingleErrorResponder(emitter)
            }
        // On failure, no list is assigned, so this returns null.
        return uploadedAttachmentList
    }

}
