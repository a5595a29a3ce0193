/*
 * Singleton function object that turns an Attachment into its id as a CharSequence.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.Attachment

internal object SubmitCreateServiceTaskAttachmentIds : (Attachment) -> CharSequence {
    override fun invoke(attachment: Attachment): CharSequence = attachment.id
}
