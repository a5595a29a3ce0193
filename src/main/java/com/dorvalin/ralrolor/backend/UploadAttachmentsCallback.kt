package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.attachment.model.Attachment
import com.dorvalin.ralrolor.backend.attachment.model.BulkAttachmentResponse
import kotlin.jvm.internal.Ref

/**
 * Callback internally used to collect the attachments of an upload response
 *
 * @param attachments object use to store attachments list
 */
internal class UploadAttachmentsCallback(
    private val attachments: Ref.ObjectRef<List<Attachment>?>
) : (BulkAttachmentResponse?) -> Unit {

    override fun invoke(response: BulkAttachmentResponse?) {
        // A null response, or one without attachments, stores null and replaces any list stored
        // earlier.
        this.attachments.element = response?.attachments
    }
}
