/*
 * Maps the attachments of a bulk upload reply to the local attachment list and stores it in the
 * shared reference; a null reply or list stores null.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.attachment.model.BulkAttachmentResponse
import com.dorvalin.threads.attachment.Attachment
import kotlin.jvm.internal.Ref

internal class BulkUploadAttachmentResultHandler(private val result: Ref.ObjectRef<List<Attachment>?>) :
  (BulkAttachmentResponse?) -> Unit {
  override operator fun invoke(value: BulkAttachmentResponse?) {
    result.element = value?.attachments?.toFdAttachmentList()
  }
}
