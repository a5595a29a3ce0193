/*
 * Stateless singleton function returning an Attachment's id as a CharSequence.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.Attachment

internal object SubmitEmailTicketFormAttachmentIds : (Attachment) -> CharSequence {
    override fun invoke(attachment: Attachment): CharSequence = attachment.id
}
