/*
 * Maps the attachments of a decoded BulkAttachmentResponse with toFdAttachmentList and stores the
 * list in the shared Ref; a null response or attachments field stores null.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.attachment.model.BulkAttachmentResponse
import com.dorvalin.threads.attachment.Attachment
import kotlin.jvm.internal.Ref

internal class UploadAttachmentsResponse(
    private val attachments: Ref.ObjectRef<List<Attachment>?>
) : (BulkAttachmentResponse?) -> Unit {
    override fun invoke(response: BulkAttachmentResponse?) {
        attachments.element = response?.attachments?.toFdAttachmentList()
    }
}
