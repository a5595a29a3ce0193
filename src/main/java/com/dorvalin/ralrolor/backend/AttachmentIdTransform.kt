/*
 * Maps an Attachment to its id, so it can be passed wherever an (Attachment) -> CharSequence is
 * expected.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.threads.attachment.Attachment

internal object AttachmentIdTransform : (Attachment) -> CharSequence {
    override fun invoke(attachment: Attachment): CharSequence {
        return attachment.id
    }
}
