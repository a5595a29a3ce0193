/*
 * Maps each attachment to its id as a character sequence.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.ticket.model.Attachment

internal object AttachmentIdMapper : (Attachment) -> CharSequence {
  override fun invoke(attachment: Attachment): CharSequence = attachment.id
}
