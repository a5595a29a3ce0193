/*
 * Returns the id of a given attachment as a CharSequence id selector.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.threads.attachment.Attachment

internal object ServiceTaskAttachmentIdSelector : (Attachment) -> CharSequence {
    override fun invoke(attachment: Attachment): CharSequence = attachment.id
}
