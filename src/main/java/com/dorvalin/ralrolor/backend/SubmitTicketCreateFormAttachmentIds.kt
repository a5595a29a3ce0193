/*
 * Stateless singleton function that yields an Attachment's id as a CharSequence.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.Attachment

internal object SubmitTicketCreateFormAttachmentIds : (Attachment) -> CharSequence {
    override fun invoke(attachment: Attachment): CharSequence = attachment.id
}
