/*
 * Converts a wire Attachment into the imported threads Attachment type with toModel and puts it in
 * the holder the caller reads afterward; a null response stores null.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.threads.attachment.Attachment
import kotlin.jvm.internal.Ref

internal class FetchAttachmentDetailCallback(private val attachmentRef: Ref.ObjectRef<Attachment?>) :
    (com.dorvalin.ralrolor.backend.attachment.model.Attachment?) -> Unit {

    override fun invoke(response: com.dorvalin.ralrolor.backend.attachment.model.Attachment?) {
        attachmentRef.element = response?.toModel()
    }
}
