/*
 * Stateless singleton function that maps an Attachment to its id as a CharSequence.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.Attachment

internal object SubmitChildTicketFormAttachmentIds : (Attachment) -> CharSequence {
    override fun invoke(attachment: Attachment): CharSequence = attachment.id
}
